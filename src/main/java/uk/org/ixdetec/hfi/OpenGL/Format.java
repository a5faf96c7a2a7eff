/*
 * Formats a millisecond duration as mm:ss, or as hh:mm:ss once it reaches an hour, zero-padding
 * each part to two digits.
 */
package uk.org.ixdetec.hfi.OpenGL;

abstract public class Format {

	static public String duration(long duration){
		
		long hour = 0;
		long minute = 0;
		long second = 0;
		
		// Whole seconds remain: 3725000 ms gives 1 h, 2 min and 5 s, so "01:02:05", while 59000
		// gives "00:59".
		duration = duration/1000;

        hour = (duration/3600);
        minute = ((duration-hour*3600)/60);
        second = (duration-(hour*3600+minute*60));
		
        if(hour == 0){

		  return asTwoDigit(minute) + ":"+ asTwoDigit(second);
          
        }else{

            return asTwoDigit(hour) + ":"+ asTwoDigit(minute) + ":"+ asTwoDigit(second);
        }
	}

    static public String asTwoDigit(long digit) {
        return   (digit < 10 ? "0":"" ) + String.valueOf(digit);
    }
}
