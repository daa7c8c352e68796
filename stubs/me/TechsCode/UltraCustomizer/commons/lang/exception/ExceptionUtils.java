// UltraCustomizer stand-in.
package me.TechsCode.UltraCustomizer.commons.lang.exception;

public class ExceptionUtils extends org.apache.commons.lang3.exception.ExceptionUtils {
}
