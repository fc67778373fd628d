/*
 * Each assertion gives the processor one faulty input or annotation setup and expects a particular
 * exception type: a class with no top-level annotation, input shorter than a field's range, an
 * unparseable number or flag, a date without a pattern, a boolean pattern with a single value, and
 * a static field of plain Object type.
 */
package gov.va.common.strmapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import gov.va.common.strmapper.annotation.Fixed;
import gov.va.common.strmapper.annotation.Format;
import gov.va.common.strmapper.annotation.Length;
import gov.va.common.strmapper.annotation.Offset;
import gov.va.common.strmapper.cache.DefaultCacheImplementation;
import gov.va.common.strmapper.exception.AnnotationNotPresent;
import gov.va.common.strmapper.exception.ClassInstantiationException;
import gov.va.common.strmapper.exception.EmptyFormatException;
import gov.va.common.strmapper.exception.IncorrectInstruction;
import gov.va.common.strmapper.exception.ParseException;
import gov.va.common.strmapper.exception.UnsupportedFieldTypeException;
import gov.va.common.strmapper.processor.Processor;

import java.util.Date;

import org.junit.Test;

public class ErrorReportTest {
	public static class Plain {
		@Offset(0) @Length(3) public String name;
	}

	@Fixed
	public static class Counter {
		@Offset(0) @Length(3) public int count;
	}

	@Fixed
	public static class UnformattedDate {
		@Offset(0) @Length(8) public Date date;
	}

	@Fixed
	public static class OneValueBoolean {
		@Offset(0) @Length(1) @Format("Y") public boolean flag;
	}

	@Fixed
	public static class StaticObject {
		@Offset(0) @Length(1) public static Object CONSTANT = new Object();
	}

	private final Processor processor = new Processor(new DefaultCacheImplementation());

	@Test
	public void wrongInputOrAnnotationsAreReported() {
		AnnotationNotPresent missing = assertThrows(AnnotationNotPresent.class, () -> processor.parse(Plain.class, "abc"));
		assertEquals("Cannot create a navigator. Top level annotation is not present.", missing.getMessage());

		// Counter needs three characters from offset 0 but gets two; Row's tags reach token index
		// 7, since offset 5 with length 1 and capacity 3 covers tokens 5 to 7, yet only two tokens
		// are given.
		assertThrows(IncorrectInstruction.class, () -> processor.parse(Counter.class, "12"));
		assertThrows(IncorrectInstruction.class, () -> processor.parse(DelimitedTest.Row.class, "Ann|12"));

		// The message is expected to name the declaring class and field, with Counter shown in its
		// binary form nested in the test class.
		ParseException unparseable = assertThrows(ParseException.class, () -> processor.parse(Counter.class, "abc"));
		assertTrue(unparseable.getMessage(), unparseable.getMessage().contains("ErrorReportTest$Counter.count"));

		// This is the valid FixedLengthTest line except for X at offset 16, which matches neither
		// side of the Y|N pattern.
		String unknownFlag = "Ann   0042012.34X20261210202612112026121220261213GR0000701.5";
		assertThrows(ParseException.class, () -> processor.parse(FixedLengthTest.Record.class, unknownFlag));

		assertThrows(EmptyFormatException.class, () -> processor.parse(UnformattedDate.class, "20261210"));
		// A boolean whose pattern holds one value, unlike the Y|N pair used elsewhere, is expected
		// to be rejected.
		assertThrows(ClassInstantiationException.class, () -> processor.parse(OneValueBoolean.class, "Y"));
		assertThrows(UnsupportedFieldTypeException.class, () -> processor.format(new StaticObject()));
	}
}
