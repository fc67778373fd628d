/*
 * Maps a 60-character record holding fields of many value types, checking that parsing strips
 * padding, that formatting pads by the class-wide rule of right alignment with zeros and cuts
 * over-long text, and that a static field is written on format but left untouched on parse.
 */
package gov.va.common.strmapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import gov.va.common.strmapper.annotation.Align;
import gov.va.common.strmapper.annotation.Fixed;
import gov.va.common.strmapper.annotation.Format;
import gov.va.common.strmapper.annotation.Length;
import gov.va.common.strmapper.annotation.Offset;
import gov.va.common.strmapper.annotation.Processing;
import gov.va.common.strmapper.cache.DefaultCacheImplementation;
import gov.va.common.strmapper.processor.Processor;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.xml.datatype.XMLGregorianCalendar;

import org.junit.Test;

public class FixedLengthTest {
	/**
	 * The constants carry two-letter codes; getLiteral maps a code back to its constant by a
	 * linear search and returns null for an unknown code.
	 */
	public enum Color implements Enumeration {
		RED("RD"), GREEN("GR");

		private final String value;

		Color(String value) {
			this.value = value;
		}

		public String getValue() {
			return value;
		}

		public Enum<?> getLiteral(String value) {
			for (Color color : values()) {
				if (color.value.equals(value)) {
					return color;
				}
			}
			return null;
		}
	}

	@Fixed(@Processing(align = Align.RIGHT, paddCharacter = '0'))
	public static class Record {
		@Offset(0) @Length(6) @Processing public String name;
		@Offset(6) @Length(4) @Format("0") public int count;
		@Offset(10) @Length(6) @Format("0.00") public BigDecimal amount;
		@Offset(16) @Length(1) @Format("Y|N") public boolean active;
		@Offset(17) @Length(8) @Format("yyyyMMdd") public Date date;
		@Offset(25) @Length(8) @Format("yyyyMMdd") public java.sql.Date sqlDate;
		@Offset(33) @Length(8) @Format("yyyyMMdd") public Calendar calendar;
		@Offset(41) @Length(8) @Format("yyyyMMdd") public XMLGregorianCalendar xmlCalendar;
		@Offset(49) @Length(2) public Color color;
		@Offset(51) @Length(5) public Long total;
		@Offset(56) @Length(4) public double rate;
	}

	@Fixed
	public static class Header {
		@Offset(0) @Length(3) public static String TYPE = "HDR";
		@Offset(3) @Length(5) public String name;
		@Offset(8) @Length(3) public int count;
	}

	/**
	 * Layout: Ann and three spaces, 0042, 012.34, Y, four eight-digit dates at offsets 17, 25, 33
	 * and 41, GR, 00007 and 01.5, ending at character 60.
	 */
	private static final String LINE = "Ann   0042012.34Y20261210202612112026121220261213GR0000701.5";

	private final Processor processor = new Processor(new DefaultCacheImplementation());

	/**
	 * Parses with the yyyyMMdd pattern in the default time zone to obtain the expected day for
	 * each date assertion.
	 */
	private static Date day(String text) throws Exception {
		return new SimpleDateFormat("yyyyMMdd").parse(text);
	}

	@Test
	public void parseFillsEveryKindOfFieldAndTakesPaddingOff() throws Exception {
		Record record = processor.parse(Record.class, LINE);

		assertEquals("Ann", record.name);
		assertEquals(42, record.count);
		assertEquals(new BigDecimal("12.34"), record.amount);
		assertTrue(record.active);
		assertEquals(day("20261210"), record.date);
		assertEquals(new java.sql.Date(day("20261211").getTime()), record.sqlDate);
		assertEquals(day("20261212"), record.calendar.getTime());
		assertEquals(day("20261213"), record.xmlCalendar.toGregorianCalendar().getTime());
		assertEquals(Color.GREEN, record.color);
		assertEquals(Long.valueOf(7), record.total);
		assertEquals(1.5, record.rate, 0);
	}

	@Test
	public void formatPadsPerAlignmentAndCutsLongValues() throws Exception {
		Record record = processor.parse(Record.class, LINE);
		// Alexandra has nine characters and is cut to its first six, Alexan; count 7 becomes 0007
		// and the null total becomes five zeros, 00000.
		record.name = "Alexandra";
		record.count = 7;
		record.color = Color.RED;
		record.total = null;

		assertEquals("Alexan0007012.34Y20261210202612112026121220261213RD0000001.5", processor.format(record));
	}

	@Test
	public void staticFieldIsWrittenAndPassedOverOnParse() {
		Header header = new Header();
		header.name = "abc";
		header.count = 7;
		// Without a class-level rule, fields are left aligned and padded with spaces, so abc fills
		// "abc  " and the int 7 fills "7  ".
		assertEquals("HDRabc  7  ", processor.format(header));

		// The XYZ at offset 0 is read past, and the shared static TYPE keeps HDR.
		Header parsed = processor.parse(Header.class, "XYZabc  7  ");
		assertEquals("abc", parsed.name);
		assertEquals(7, parsed.count);
		assertEquals("HDR", Header.TYPE);
	}
}
