/*
 * Formats a Date as text in Chile's time zone, using one of two fixed patterns chosen by an
 * integer code.
 */
package cl.cgr.sistradoc.firma.tools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {
    
    public static String dateToString(Date currDate, int formato) {
        // The formatters use Chile's zone and calendar, whatever the JVM default zone is.
        TimeZone tz = TimeZone.getTimeZone("Chile/Continental");
        Locale lo = new Locale("ES", "CL");
        GregorianCalendar cal = new GregorianCalendar(tz, lo);
        SimpleDateFormat sdf = null;
        // Only 1 selects the readable pattern; any other value selects the compact one, where
        // SSSSS zero-pads milliseconds to five digits, e.g. 123 ms becomes 00123.
        if(formato == 1) {

            sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        } else {
            sdf = new SimpleDateFormat("yyyyMMddHHmmssSSSSS");
        }

        sdf.setCalendar(cal);
        return sdf.format(currDate);
    }
    
}
