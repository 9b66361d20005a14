/*
 * Turns a millisecond count into text such as "1 Min, 52 Secs, 358 Millis" by taking off whole
 * days, hours, minutes and seconds in turn, each step passing on the remainder, with main printing
 * sample results.
 */
package dbtree.util;

public class StringUtils
{
    private static final long MILLISECOND = 1;
    private static final long SECOND      = 1000 * MILLISECOND;
    private static final long MINUTE      = 60 * SECOND;
    private static final long HOUR        = 60 * MINUTE;
    private static final long DAY         = 24 * HOUR;
    
    public static String getFriendlyTime(long millis, boolean exact)
    {
        // Zero would append no unit at all, so it is answered here.
        if(millis == 0)
            return "0 Milliseconds";
        
        StringBuilder b = new StringBuilder();
        
        millis = buildString(b, millis, "Day", DAY);
        millis = buildString(b, millis, "Hour", HOUR);
        millis = buildString(b, millis, "Min", MINUTE);
        millis = buildString(b, millis, "Sec", SECOND);
        // Leftover milliseconds show only when exact or when nothing larger fit, so 1001 inexact
        // gives "1 Sec" and 999 gives "999 Millis".
        if(exact || b.length() == 0)
        {
            millis = buildString(b, millis, "Milli", MILLISECOND);
        }
        // drop the trailing ", "
        b.setLength(b.length() - 2);
        return b.toString();
    }
    
    /**
     * Appends the whole count of unit, pluralised above one, with a trailing separator, and
     * returns what is left over; a count of zero appends nothing and returns millis unchanged.
     */
    private static long buildString(StringBuilder b, long millis,
                                    String name, long unit)
    {
        long count = millis / unit;
        if(count > 0)
        {
            if(count > 1)
                name += "s";
            b.append(count).append(' ').append(name).append(", ");
            return millis % unit;
        }
        else
        {
            return millis;
        }
    }
    
    public static void main(String[] args)
    {
        System.out.println(getFriendlyTime(0, false));
        System.out.println(getFriendlyTime(1, true));
        System.out.println(getFriendlyTime(999, false));
        System.out.println(getFriendlyTime(1001, true));
        System.out.println(getFriendlyTime(1001, false));
        System.out.println(getFriendlyTime(112358, true));
        System.out.println(getFriendlyTime(11235813, false));
        System.out.println(getFriendlyTime(1123581321, false));
    }
}
