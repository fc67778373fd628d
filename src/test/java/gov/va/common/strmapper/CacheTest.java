/*
 * Checks that the processor builds a class's meta-information tree once and hands back that same
 * tree while the class stays in its cache, that a two-entry cache drops the entry used longest
 * ago, and that a new cache starts empty.
 */
package gov.va.common.strmapper;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import gov.va.common.strmapper.cache.DefaultCacheImplementation;
import gov.va.common.strmapper.processor.Processor;
import gov.va.common.strmapper.tree.Node;

import org.junit.Test;

public class CacheTest {
	@Test
	public void treeIsBuiltOnceAndLeastRecentlyUsedDropsOut() {
		Processor processor = new Processor(new DefaultCacheImplementation(2));
		Node record = processor.getMetaInformationTree(FixedLengthTest.Record.class);
		assertSame(record, processor.getMetaInformationTree(FixedLengthTest.Record.class));

		// Reading Record after Header leaves Header least recently used, so adding Row as a third
		// class evicts Header while Record survives.
		Node header = processor.getMetaInformationTree(FixedLengthTest.Header.class);
		processor.getMetaInformationTree(FixedLengthTest.Record.class);
		processor.getMetaInformationTree(DelimitedTest.Row.class);
		assertSame(record, processor.getMetaInformationTree(FixedLengthTest.Record.class));
		assertNotSame(header, processor.getMetaInformationTree(FixedLengthTest.Header.class));

		// The replacement cache holds nothing yet, so Record's tree is built again.
		processor.setCache(new DefaultCacheImplementation());
		assertNotSame(record, processor.getMetaInformationTree(FixedLengthTest.Record.class));
	}
}
