/*
 * Part of the stand-in server (see StandInServer): its in-memory store, loaded from the XML data
 * file: the users allowed to connect, the server's version, and the repository Foundation with
 * its authentication domains, persons, groups and logins. Answers are computed from it.
 */
package com.ralnoro.standin;

import com.ralnoro.iom.SASIOMDefs.GenericError;

import java.io.File;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class Store {

    private final Document document;

    Store(File dataFile) throws Exception {
        document = builder().parse(dataFile);
    }

    private static DocumentBuilder builder() throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder();
    }

    /** The element children of a node, whitespace left out. */
    static List<Element> children(Node node) {
        List<Element> elements = new ArrayList<>();
        for (Node child = node.getFirstChild(); child != null; child = child.getNextSibling())
            if (child instanceof Element)
                elements.add((Element) child);
        return elements;
    }

    private List<Element> elements(String tag) {
        List<Element> elements = new ArrayList<>();
        org.w3c.dom.NodeList list = document.getElementsByTagName(tag);
        for (int i = 0; i < list.getLength(); i++)
            elements.add((Element) list.item(i));
        return elements;
    }

    synchronized boolean checkUser(String name, String password) {
        for (Element user : elements("User"))
            if (user.getAttribute("Name").equals(name) && user.getAttribute("Password").equals(password))
                return true;
        return false;
    }

    /**
     * IServer.Status: each element of the request is answered with its value; the only item this
     * server keeps is its Version.
     */
    synchronized String status(String request) throws GenericError {
        Element items;
        try {
            items = builder().parse(new InputSource(new StringReader("<Status>" + request + "</Status>")))
                    .getDocumentElement();
        } catch (Exception ex) {
            throw new GenericError("The status request is not XML: " + ex.getMessage());
        }
        StringBuilder answer = new StringBuilder();
        for (Element item : children(items)) {
            if (!item.getTagName().equals("Version"))
                throw new GenericError("The server has no status item " + item.getTagName() + ".");
            answer.append("<Version>").append(document.getDocumentElement().getAttribute("Version")).append("</Version>");
        }
        return answer.toString();
    }

    /**
     * ISecurity.GetIdentity: "OMSOBJ:" type "/" id of the person or group owning the user's login.
     */
    synchronized String identity(String user) {
        for (Element login : elements("Login")) {
            if (!login.getAttribute("UserID").equalsIgnoreCase(user) || login.getAttribute("Id").isEmpty())
                continue;
            for (Element ref : elements("Login")) {
                if (!ref.getAttribute("ObjRef").equals(login.getAttribute("Id")))
                    continue;
                Element owner = (Element) ref.getParentNode().getParentNode();
                return "OMSOBJ:" + owner.getTagName() + "/" + owner.getAttribute("Id");
            }
        }
        return "OMSOBJ:UNKNOWN/" + user;
    }
}
