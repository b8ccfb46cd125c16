/*
 * Exception for metadata requests that can wrap a cause and carry a server message with its
 * severity. When the cause's message starts with '<', it is parsed as XML, and the message
 * accessors prefer the extracted text over the cause's own message.
 */
package com.ralnoro.metadata;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class MdException extends Exception
{
  private String SASMessage = null;
  private String SASMessageSeverity;
  private Throwable cause;
  public MdException()
  {
  }

  public MdException(String s)
  {
    super(s);
  }

  public MdException(Throwable t)
  {
    // A cause's own cause replaces it, going one level deep only.
    cause = t;
   if(cause.getCause()!=null)
     cause = cause.getCause();

    String msg1 = cause.getLocalizedMessage();
    if(msg1!=null && msg1.length()>0 && msg1.charAt(0) == '<')
    {
      //message is an XML error document; extract the SASMessage elements
      Document d;
      try
      {
       d = MetadataUtil.parseXML(msg1);
      }
      catch(Exception e)
      {
        // If parsing fails, the extracted message and severity stay null, and the accessors fall
        // back to the cause.
        return;
      }
      NodeList nl = d.getElementsByTagName("SASMessage");
      for(int i=0;i<nl.getLength();i++)
      {
        Node n = nl.item(i);
        NamedNodeMap nm = n.getAttributes();
        NodeList txtList = n.getChildNodes();
        // Each matching element overwrites both fields, so the last one wins. The severity comes
        // from the element's first attribute.
        SASMessageSeverity = nm.item(0).getNodeValue();
        SASMessage = "[OMS Message] " + txtList.item(0).getNodeValue();
      }
    }
    else
      msg1 = "[OMS Message] " + msg1;
  }

  public MdException(String s,String msg1,String msgSeverity)
  {
    super(s);
    SASMessage = msg1;
    // Prints this exception's stack trace to standard error during construction.
    super.printStackTrace();
    SASMessageSeverity = msgSeverity;
  }

  public String getSASMessage()
  {
    return SASMessage;
  }

  public String getSASMessageSeverity()
  {
    return SASMessageSeverity;
  }

  public Throwable getCause()
  {
    return cause;
  }

  public String getLocalizedMessage()
  {
    if (cause == null)
      return super.getLocalizedMessage();
    else
    {
      if(this.SASMessage != null)
        return SASMessage;
      return cause.getLocalizedMessage();
    }
  }

  public String getMessage()
  {
    if (cause == null)
      return super.getMessage();
    else
    {
      if(this.SASMessage != null)
        return SASMessage;

      return cause.getMessage();
    }
  }

  public void printStackTrace()
  {
    if (cause == null)
      super.printStackTrace();
    else
      cause.printStackTrace();
  }
}
