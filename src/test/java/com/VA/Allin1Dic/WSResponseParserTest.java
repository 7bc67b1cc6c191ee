/*
 * Checks WSResponseParser's parsers directly on SoapObject trees built by reply(). These trees
 * have the shape the transport produces: a result holding NewDataSet, whose Table children each
 * carry one row's columns. The tests cover which columns each parser keeps, how a null reply gives
 * an empty Vector, where originlist puts "All Origin", and that replace works on plain text.
 */
package com.VA.Allin1Dic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;
import org.ksoap2.serialization.SoapObject;

/** The parsers that no screen calls, on replies shaped as the service sends them. */
public class WSResponseParserTest {
	/** A reply whose result holds one record per row, each row's values under the given keys. */
	private static SoapObject reply(String[] keys, String[]... rows) {
		// Each row becomes a "Table" property of NewDataSet, and the returned object stands for
		// the Result element. For example, reply({"Origin"}, {"Greek"}) prints as
		// anyType{NewDataSet=anyType{Table=anyType{Origin=Greek; }; }; }.
		SoapObject table = new SoapObject(WSConstants.NAMESPACE, "anyType");
		for (String[] row : rows) {
			SoapObject record = new SoapObject(WSConstants.NAMESPACE, "anyType");
			for (int i = 0; i < keys.length; i++) {
				record.addProperty(keys[i], row[i]);
			}
			table.addProperty("Table", record);
		}
		return new SoapObject(WSConstants.NAMESPACE, "anyType").addProperty("NewDataSet", table);
	}

	@Test
	public void parseDetailKeepsOnlyNameAlphabetRecords() {
		// Only records starting with "Name Alphabet :" survive, with that prefix cut off, so the
		// middle Origin record is dropped.
		SoapObject rsp = reply(new String[] { "Content" }, new String[] { "Name Alphabet :A" },
				new String[] { "Origin :Latin" }, new String[] { "Name Alphabet :B" });
		assertEquals(Arrays.asList("A", "B"), WSResponseParser.parseDetail(rsp));
	}

	@Test
	public void tableParsersReadTheirColumnsAndGiveNothingForNoReply() {
		String[] row = { "7", "Aaron", "Hebrew", "1" };
		// reply stores only as many values as there are keys, so the three-key readers never see
		// the fourth value "1", while parseoriginDetail with four keys gets all four.
		assertArrayEquals(new String[][] { { "7", "Aaron", "Hebrew" } }, (String[][]) WSResponseParser
				.favouriteresult(reply(new String[] { "Id", "Name", "Origin" }, row)).firstElement());
		assertArrayEquals(new String[][] { { "7", "Aaron", "Hebrew" } }, (String[][]) WSResponseParser
				.searchcontent(reply(new String[] { "Id", "name", "origin" }, row)).firstElement());
		assertArrayEquals(new String[][] { row }, (String[][]) WSResponseParser
				.parseoriginDetail(reply(new String[] { "Id", "Name", "Origin", "rowNum" }, row)).firstElement());
		// An empty NewDataSet gives an empty array inside the Vector, whereas a null reply gives
		// an empty Vector.
		assertEquals(0, ((String[][]) WSResponseParser.favouriteresult(reply(new String[0])).firstElement()).length);
		assertTrue(WSResponseParser.favouriteresult(null).isEmpty());
		assertTrue(WSResponseParser.searchcontent(null).isEmpty());
		assertTrue(WSResponseParser.parseoriginDetail(null).isEmpty());
	}

	@Test
	public void originlistPutsAllOriginFirstOnlyWhenThereAreRecords() {
		String[] origin = { "Origin" };
		// "All Origin" is put in front of the origins that were read.
		assertArrayEquals(new String[] { "All Origin", "Greek", "Latin" }, (String[]) WSResponseParser
				.originlist(reply(origin, new String[] { "Greek" }, new String[] { "Latin" })).firstElement());
		assertEquals(0, ((String[]) WSResponseParser.originlist(reply(origin)).firstElement()).length);
	}

	@Test
	public void replaceIsLiteralAndNonOverlapping() {
		assertEquals("a+b+c", WSResponseParser.replace("a-b-c", "-", "+"));
		// Matches don't overlap: "aaa" holds one "aa" at its start, which leaves "xa". "[.]" is
		// matched as literal text rather than as a regex, so "1.5" stays unchanged.
		assertEquals("xa", WSResponseParser.replace("aaa", "aa", "x"));
		assertEquals("1.5", WSResponseParser.replace("1.5", "[.]", "x"));
	}
}
