/*
 * Base for loggers that keep only a name and leave every level check and logging call to a
 * subclass. A subclass must assign the protected name field and implement every abstract method;
 * getName simply reports that field. When an instance is deserialized, readResolve swaps it for
 * whatever LoggerFactory returns for the same name. A logger read back from a stream is therefore
 * the factory's own instance, not a copy.
 */
package org.slf4j.helpers;

import java.io.ObjectStreamException;
import java.io.Serializable;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.Marker;

/**
 * A simple implementation of {@link Logger} mostly delegating
 * everything to its subclass, which must implement the core methods, 
 * except for {@link #getName()}.
 * 
 */
abstract class NamedLoggerBase implements Logger, Serializable {
  
  /**
   * Fixed stream version id; changing it makes instances serialized earlier fail to deserialize
   * with an InvalidClassException.
   */
  private static final long serialVersionUID = 7535258609338176893L;

  /**
   * The name of this named logger. 
   */
  protected String name;
  
  /**
   * Returns the field exactly as the subclass left it; nothing here assigns it, so it is null
   * until a subclass does.
   */
  public String getName() {
    return name;
  }
  
  
  /**
   * Replace this instance with its appropriate counterpart from
   * LoggerFactory.
   * @throws ObjectStreamException
   */
  public Object readResolve() throws ObjectStreamException {
    // Java serialization calls this after reading the object and uses the returned object in its
    // place. Only the name survives the round trip, and any other state the subclass held is
    // dropped in favour of the factory's logger.
    return LoggerFactory.getLogger(getName());
  }
  
  /**
   * Each level (trace, debug, info, warn, error) has the same twelve abstract methods. There are
   * two enabled checks, plain and with a Marker. Then come five message forms: plain message, one
   * argument, two arguments, varargs, and message with Throwable. Each of the five is repeated
   * with a leading Marker.
   */
  abstract public boolean isTraceEnabled();
  abstract public boolean isTraceEnabled(Marker marker);
  abstract public void trace(String msg);
  abstract public void trace(String format, Object arg);
  abstract public void trace(String format, Object arg1, Object arg2);
  abstract public void trace(String format, Object... argArray);
  abstract public void trace(String msg, Throwable t);
  abstract public void trace(Marker marker, String msg);
  abstract public void trace(Marker marker, String format, Object arg);
  abstract public void trace(Marker marker, String format, Object arg1, Object arg2);
  abstract public void trace(Marker marker, String format, Object... arg1);
  abstract public void trace(Marker marker, String msg, Throwable t);

  abstract public boolean isDebugEnabled();
  abstract public boolean isDebugEnabled(Marker marker);
  abstract public void debug(String msg);
  abstract public void debug(String format, Object arg);
  abstract public void debug(String format, Object arg1, Object arg2);
  abstract public void debug(String format, Object... argArray);
  abstract public void debug(String msg, Throwable t);
  abstract public void debug(Marker marker, String msg);
  abstract public void debug(Marker marker, String format, Object arg);
  abstract public void debug(Marker marker, String format, Object arg1, Object arg2);
  abstract public void debug(Marker marker, String format, Object... arg1);
  abstract public void debug(Marker marker, String msg, Throwable t);
  
  abstract public boolean isInfoEnabled();
  abstract public boolean isInfoEnabled(Marker marker);
  abstract public void info(String msg);
  abstract public void info(String format, Object arg);
  abstract public void info(String format, Object arg1, Object arg2);
  abstract public void info(String format, Object... argArray);
  abstract public void info(String msg, Throwable t);
  abstract public void info(Marker marker, String msg);
  abstract public void info(Marker marker, String format, Object arg);
  abstract public void info(Marker marker, String format, Object arg1, Object arg2);
  abstract public void info(Marker marker, String format, Object... arg1);
  abstract public void info(Marker marker, String msg, Throwable t);
  
  abstract public boolean isWarnEnabled();
  abstract public boolean isWarnEnabled(Marker marker);
  abstract public void warn(String msg);
  abstract public void warn(String format, Object arg);
  abstract public void warn(String format, Object arg1, Object arg2);
  abstract public void warn(String format, Object... argArray);
  abstract public void warn(String msg, Throwable t);
  abstract public void warn(Marker marker, String msg);
  abstract public void warn(Marker marker, String format, Object arg);
  abstract public void warn(Marker marker, String format, Object arg1, Object arg2);
  abstract public void warn(Marker marker, String format, Object... arg1);
  abstract public void warn(Marker marker, String msg, Throwable t);
  
  abstract public boolean isErrorEnabled();
  abstract public boolean isErrorEnabled(Marker marker);
  abstract public void error(String msg);
  abstract public void error(String format, Object arg);
  abstract public void error(String format, Object arg1, Object arg2);
  abstract public void error(String format, Object... argArray);
  abstract public void error(String msg, Throwable t);
  abstract public void error(Marker marker, String msg);
  abstract public void error(Marker marker, String format, Object arg);
  abstract public void error(Marker marker, String format, Object arg1, Object arg2);
  abstract public void error(Marker marker, String format, Object... arg1);
  abstract public void error(Marker marker, String msg, Throwable t);

}
