/*
 * Parses and formats delimited rows where offset and length count tokens rather than characters,
 * covering a nested object spanning two tokens, a list filled from consecutive tokens, and empty
 * tokens.
 */
package gov.va.common.strmapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import gov.va.common.strmapper.annotation.Collection;
import gov.va.common.strmapper.annotation.Delimited;
import gov.va.common.strmapper.annotation.Format;
import gov.va.common.strmapper.annotation.Length;
import gov.va.common.strmapper.annotation.Offset;
import gov.va.common.strmapper.cache.DefaultCacheImplementation;
import gov.va.common.strmapper.processor.Processor;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class DelimitedTest {
	public static class Pair {
		@Offset(0) public String first;
		@Offset(1) public String last;
	}

	@Delimited(delimiter = "|")
	public static class Row {
		@Offset(0) public String name;
		@Offset(1) @Format("0") public int count;
		@Offset(2) @Format("Y|N") public boolean active;
		@Offset(3) @Length(2) public Pair pair;
		@Offset(5) @Length(1) @Collection(capacity = 3) public List<String> tags;
	}

	@Delimited(delimiter = ".")
	public static class Dotted {
		@Offset(0) public String first;
		@Offset(1) public String second;
	}

	private final Processor processor = new Processor(new DefaultCacheImplementation());

	@Test
	public void parseAndFormatByTokenPosition() {
		// Tokens are Ann, 12, Y, Lee, empty, a, empty, c: pair takes tokens 3 and 4, so its last
		// part is empty and stays null, and tags takes tokens 5 to 7, keeping a and c.
		String line = "Ann|12|Y|Lee||a||c";
		Row row = processor.parse(Row.class, line);

		assertEquals("Ann", row.name);
		assertEquals(12, row.count);
		assertTrue(row.active);
		assertEquals("Lee", row.pair.first);
		assertNull(row.pair.last);
		assertEquals(Arrays.asList("a", "c"), row.tags);
		// Formatting packs the two tags first and writes the unused third slot as an empty token,
		// so the result ends with a delimiter; the null pair part becomes an empty token.
		assertEquals("Ann|12|Y|Lee||a|c|", processor.format(row));
	}

	@Test
	public void delimiterIsLiteralTextAndTrailingEmptyFieldsCount() {
		// The dot counts only as itself, and the empty token after it still counts as the second
		// field, which is left null.
		Dotted dotted = processor.parse(Dotted.class, "a.");
		assertEquals("a", dotted.first);
		assertNull(dotted.second);
		dotted.second = "b";
		assertEquals("a.b", processor.format(dotted));
	}
}
