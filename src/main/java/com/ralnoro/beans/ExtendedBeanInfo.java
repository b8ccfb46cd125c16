package com.ralnoro.beans;

/**
 * Descriptive information about a bean class beyond its java.beans.BeanInfo.
 */
public class ExtendedBeanInfo
{
  /**
   * A one-line description of the bean.
   */
  public String shortDescription;
}
