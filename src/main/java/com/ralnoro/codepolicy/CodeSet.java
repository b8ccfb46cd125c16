package com.ralnoro.codepolicy;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the code set a package belongs to.
 */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.PACKAGE)
public @interface CodeSet
{
  /**
   * The code set name; CLASS retention keeps it in class files but out of reach of runtime
   * reflection.
   */
  String value();
}
