/*
 * Tests both time formats. In exact mode 1001 ms becomes "1 Sec, 1 Milli" with singular units. The
 * rounded mode turns 11235813 ms into 3 hours, 7 minutes and 15 seconds and drops the remaining
 * 813 ms.
 */
package dbtree.util;

import org.junit.Test;

import static org.junit.Assert.*;

public class StringUtilsTest {

	@Test
	public void writesExactAndRoundedTimes() {
		assertEquals("1 Sec, 1 Milli", StringUtils.getFriendlyTime(1001, true));
		assertEquals("3 Hours, 7 Mins, 15 Secs", StringUtils.getFriendlyTime(11235813, false));
	}
}
