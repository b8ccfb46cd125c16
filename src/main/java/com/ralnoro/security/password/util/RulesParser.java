/*
 * Reads a password rules XML stream with SAX and builds a list of FileRule objects, each holding
 * its nested PasswordRule entries. Callers must set the stream and properties before calling
 * parse, then read the result with getRules. Start tags create the current rule objects and end
 * tags attach them, so nesting in the XML decides which file owns which password rule.
 */
package com.ralnoro.security.password.util;

import java.io.InputStream;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

class RulesParser extends DefaultHandler
{
	private SAXParserFactory factory = SAXParserFactory.newInstance();
	private InputStream rulesStream;
	
	private FileRule currentFile;
	private PasswordRule currentPassword;
	
	private List rules = new LinkedList();
	
	private Properties properties;
	
	/**
	 * @return the file rules read from the rules stream.
	 */
	public List getRules()
	{
		return rules;
	}
	/**
	 * @param rulesStream The rulesStream to set.
	 */
	void setRulesStream(InputStream rulesStream)
	{
		this.rulesStream = rulesStream;
	}
	/**
	 * @param properties <code>Properties</code> object passed in from the 
	 * 	      main program.
	 */
	public void setProperties(Properties properties)
	{
		this.properties = properties;
	}
	public void parse() throws Exception
	{
		// External entities are not resolved
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		SAXParser saxParser = factory.newSAXParser();
		saxParser.parse( rulesStream, this );
	}

	public void startElement(String uri, String localName, String qName, Attributes attributes) 
	throws SAXException
	{
		if ("file".equals(qName))
		{
			// The root attribute is a property key, not a path: the value stored under that key in
			// the loaded properties becomes the rule's root directory.
			currentFile = new FileRule(properties.getProperty(attributes.getValue("root")), 
									   		 attributes.getValue("pattern"));
		}
		else if ("password".equals(qName))
		{
			currentPassword = new PasswordRule(attributes.getValue("before"),
											   attributes.getValue("middle"),
											   attributes.getValue("after"),
											   attributes.getValue("reversed"),
											   attributes.getValue("matchAtLeastOne"),
											   attributes.getValue("doubleSlash"));
		}
	}
	
	public void endElement(String uri, String localName, String qName)
	throws SAXException
	{
		if ("file".equals(qName))
		{
			// A file rule is added only at its end tag, after all its nested password rules are
			// attached, so the list keeps document order.
			rules.add(currentFile);
		}
		else if ("password".equals(qName))
		{
			// A password element must come after a file start tag, since it is attached to the
			// most recently started file rule.
			currentFile.addPasswordRule(currentPassword);
		}
	}
	
}
