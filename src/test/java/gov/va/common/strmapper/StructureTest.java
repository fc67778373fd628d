/*
 * Covers structural features: a nested object read from a slice of its parent's range, collections
 * filled from consecutive slices, a handler that halts the rest of the object, a custom formatter
 * with and without a pattern, and superclass fields taken in only on request. Nested and base
 * classes carry no top-level annotation; only the classes handed to the processor do.
 */
package gov.va.common.strmapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import gov.va.common.strmapper.annotation.Collection;
import gov.va.common.strmapper.annotation.Condition;
import gov.va.common.strmapper.annotation.CustomFormat;
import gov.va.common.strmapper.annotation.Fixed;
import gov.va.common.strmapper.annotation.Format;
import gov.va.common.strmapper.annotation.Length;
import gov.va.common.strmapper.annotation.Offset;
import gov.va.common.strmapper.annotation.ProcessSuper;
import gov.va.common.strmapper.cache.DefaultCacheImplementation;
import gov.va.common.strmapper.code.Handler;
import gov.va.common.strmapper.code.ProcessorInstruction;
import gov.va.common.strmapper.format.Formatter;
import gov.va.common.strmapper.processor.Processor;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;

public class StructureTest {
	/**
	 * Offsets are relative to the parent field's start, so Person's name at offset 4 reads first
	 * from 4 to 7 and last from 8 to 11.
	 */
	public static class Name {
		@Offset(0) @Length(4) public String first;
		@Offset(4) @Length(4) public String last;
	}

	@Fixed
	public static class Person {
		@Offset(0) @Length(4) public String id;
		@Offset(4) @Length(8) public Name name;
	}

	@Fixed
	public static class Order {
		/**
		 * codes reads three 3-character slices from offset 0, names two 8-character slices from 9,
		 * and digits three single characters from 25, laid end to end.
		 */
		@Offset(0) @Length(3) @Collection(capacity = 3, implementation = TreeSet.class) public java.util.Set<String> codes;
		@Offset(9) @Length(8) @Collection(capacity = 2, implementation = LinkedList.class, processEmpty = true) public List<Name> names;
		@Offset(25) @Length(1) @Collection(capacity = 3, processEmpty = true) public List<Integer> digits;
	}

	public static class StopOnX implements Handler {
		/**
		 * The message is compared with the kind value, so an X there returns STOP and every later
		 * field stays unset.
		 */
		public ProcessorInstruction process(Object message) {
			return "X".equals(message) ? ProcessorInstruction.STOP : ProcessorInstruction.CONTINUE;
		}
	}

	@Fixed
	public static class Conditional {
		@Offset(0) @Length(1) @Condition(StopOnX.class) public String kind;
		@Offset(1) @Length(3) public String rest;
	}

	public static class Tagged implements Formatter {
		private final String tag;

		public Tagged() {
			this("<>");
		}

		public Tagged(String tag) {
			this.tag = tag;
		}

		/**
		 * parse prepends the tag and format strips as many leading characters as the tag has, so a
		 * value that went through parse comes back unchanged.
		 */
		public Object parse(String value) {
			return tag + value;
		}

		public String format(Object object) {
			return ((String) object).substring(tag.length());
		}
	}

	@Fixed
	public static class Custom {
		@Offset(0) @Length(2) @CustomFormat(formatter = Tagged.class) public String plain;
		@Offset(2) @Length(2) @CustomFormat(formatter = Tagged.class) @Format("#") public String formatted;
	}

	@Fixed
	public static class CustomStatic {
		@Offset(0) @Length(2) @CustomFormat(formatter = Tagged.class) public static Object MARK = "<>HD";
		@Offset(2) @Length(2) public String rest;
	}

	public static class Base {
		@Offset(0) @Length(2) public String inherited;
	}

	@Fixed
	@ProcessSuper
	public static class WithSuper extends Base {
		@Offset(2) @Length(2) public String own;
	}

	@Fixed
	@ProcessSuper(false)
	public static class WithoutSuper extends Base {
		@Offset(2) @Length(2) public String own;
	}

	private final Processor processor = new Processor(new DefaultCacheImplementation());

	@Test
	public void nestedObjectIsParsedLeftNullWhenBlankAndFormattedBlank() {
		Person person = processor.parse(Person.class, "0001Ann Lee ");
		assertEquals("Ann", person.name.first);
		assertEquals("Lee", person.name.last);

		// An all-blank slice for the nested object leaves it null, and the null nested object
		// formats back to eight spaces.
		person = processor.parse(Person.class, "0002        ");
		assertNull(person.name);
		assertEquals("0002        ", processor.format(person));
	}

	@Test
	public void collectionsFillTheImplementationAndHandleEmptyEntries() {
		// Slices are CCC, blank, AAA; then Ann Lee and a blank name; then 1, blank, 3. The blank
		// code is dropped and the TreeSet sorts the rest, while processEmpty keeps blank entries
		// as nulls in both lists.
		Order order = processor.parse(Order.class, "CCC   AAAAnn Lee         1 3");
		assertEquals(Arrays.asList("AAA", "CCC"), Arrays.asList(order.codes.toArray()));
		assertTrue(order.names instanceof LinkedList);
		assertEquals("Lee", order.names.get(0).last);
		assertEquals(2, order.names.size());
		assertNull(order.names.get(1));
		assertEquals(Arrays.asList(1, null, 3), order.digits);

		// The set's sorted elements are written first and its unused third slot as spaces, so AAA
		// and CCC trade places relative to the input.
		assertEquals("AAACCC   Ann Lee         1 3", processor.format(order));
	}

	@Test
	public void conditionStopsTheRestOfTheObject() {
		assertNull(processor.parse(Conditional.class, "Xabc").rest);
		assertEquals("abc", processor.parse(Conditional.class, "Aabc").rest);
	}

	@Test
	public void customFormatterParsesAndFormats() {
		Custom custom = processor.parse(Custom.class, "abcd");
		assertEquals("<>ab", custom.plain);
		assertEquals("#cd", custom.formatted);
		assertEquals("abcd", processor.format(custom));

		CustomStatic customStatic = new CustomStatic();
		customStatic.rest = "ab";
		// The static MARK is formatted through Tagged, which strips <> from <>HD.
		assertEquals("HDab", processor.format(customStatic));
	}

	@Test
	public void superClassFieldsAreTakenInOnlyWhenAsked() {
		// With @ProcessSuper the inherited field takes the first two characters; with false it
		// stays null while own still reads from offset 2.
		assertEquals("aa", processor.parse(WithSuper.class, "aabb").inherited);
		WithoutSuper without = processor.parse(WithoutSuper.class, "aabb");
		assertNull(without.inherited);
		assertEquals("bb", without.own);
	}
}
