/*
 * Part of the stand-in server (see StandInServer): its in-memory store, loaded from the XML data
 * file: the users allowed to connect, the server's version, the metadata types it knows, and the
 * metadata objects (the repository Foundation with its authentication domains, persons, groups and
 * logins). Every answer of the metadata server is computed here from the store and the request.
 *
 * An object is an element whose tag is its type, with an Id "XXXXXXXX.YYYYYYYY" (the first part is
 * the repository's) and its attributes; each association is a child element holding a
 * <Type ObjRef="id"/> per associated object. Both ends of an association are kept: the data file's
 * Associations give each end's partner end and whether it holds one object.
 */
package com.ralnoro.standin;

import com.ralnoro.iom.SASIOMDefs.GenericError;

import java.io.File;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public class Store {

    // the IOMI flags the store reads (the client's MetadataUtil.OMI_* values)
    static final int OMI_ALL = 0x1, OMI_TEMPLATE = 0x4, OMI_ALL_SIMPLE = 0x8, OMI_INCLUDE_SUBTYPES = 0x10,
            OMI_XMLSELECT = 0x80, OMI_GET_METADATA = 0x100, OMI_MATCH_CASE = 0x200, OMI_RETURN_LIST = 0x400,
            OMI_IGNORE_NOTFOUND = 0x08000000;

    /** The repository of the repositories (namespace REPOS): the one RepositoryBase objects are in. */
    static final String REPOSITORY_MANAGER = "A0000001.A0000001";

    private static final Pattern SEARCH = Pattern.compile("\\s*(\\*|\\w+)?\\s*\\[(.*)\\]\\s*", Pattern.DOTALL);

    private static final Pattern PATH = Pattern.compile("\\s*(\\w+)/(\\w+\\s*\\[.*\\])\\s*", Pattern.DOTALL);

    private static final Pattern TERM = Pattern.compile("\\s*@(\\w+)\\s*=\\s*(?:'([^']*)'|\"([^\"]*)\")\\s*");

    private final Document document;

    /** The element holding the objects. */
    private Element metadata;

    private final Map<String, Element> objects = new LinkedHashMap<>();

    private final Map<String, Element> types = new LinkedHashMap<>();

    /** The association ends of the data file by "Type/Name". */
    private final Map<String, Element> ends = new HashMap<>();

    private int lastId;

    Store(File dataFile) throws Exception {
        document = builder().parse(dataFile);
        metadata = child(document.getDocumentElement(), "Metadata");
        for (Element type : children(child(document.getDocumentElement(), "Types")))
            types.put(type.getAttribute("Id"), type);
        for (Element end : children(child(document.getDocumentElement(), "Associations")))
            ends.put(end.getAttribute("Type") + "/" + end.getAttribute("Name"), end);
        index();
    }

    private static DocumentBuilder builder() throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        return factory.newDocumentBuilder();
    }

    private void index() {
        objects.clear();
        for (Element object : children(metadata))
            objects.put(object.getAttribute("Id"), object);
    }

    /** The element children of a node, whitespace left out; none for null. */
    static List<Element> children(Node node) {
        List<Element> elements = new ArrayList<>();
        for (Node child = node == null ? null : node.getFirstChild(); child != null; child = child.getNextSibling())
            if (child instanceof Element)
                elements.add((Element) child);
        return elements;
    }

    /** The first element child of that name, case ignored (the client writes Ns and NS), or null. */
    static Element child(Node node, String name) {
        for (Element child : children(node))
            if (child.getTagName().equalsIgnoreCase(name))
                return child;
        return null;
    }

    /** An attribute's value looked up with its name's case ignored, or null. */
    private static String attribute(Element element, String name) {
        NamedNodeMap attributes = element.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++)
            if (attributes.item(i).getNodeName().equalsIgnoreCase(name))
                return attributes.item(i).getNodeValue();
        return null;
    }

    /** Parses a request's XML text (one or more elements, or none) under a wrapper element. */
    private static Element parse(String xml, String what) throws GenericError {
        try {
            return builder().parse(new InputSource(new StringReader("<Request>" + xml + "</Request>")))
                    .getDocumentElement();
        } catch (Exception ex) {
            throw new GenericError("The " + what + " is not valid XML: " + ex.getMessage());
        }
    }

    synchronized boolean checkUser(String name, String password) {
        for (Element user : children(child(document.getDocumentElement(), "Users")))
            if (user.getAttribute("Name").equals(name) && user.getAttribute("Password").equals(password))
                return true;
        return false;
    }

    /**
     * IServer.Status: each element of the request is answered with its value; the only item this
     * server keeps is its Version.
     */
    synchronized String status(String request) throws GenericError {
        StringBuilder answer = new StringBuilder();
        for (Element item : children(parse(request, "status request"))) {
            if (!item.getTagName().equals("Version"))
                throw new GenericError("The server has no status item " + item.getTagName() + ".");
            answer.append("<Version>").append(document.getDocumentElement().getAttribute("Version")).append("</Version>");
        }
        return answer.toString();
    }

    /**
     * ISecurity.GetIdentity: "OMSOBJ:" type "/" id of the identity whose Logins hold the user's
     * login.
     */
    synchronized String identity(String user) {
        for (Element login : objects.values()) {
            if (!login.getTagName().equals("Login") || !login.getAttribute("UserID").equalsIgnoreCase(user))
                continue;
            for (Element owner : objects.values())
                if (isA(owner.getTagName(), "Identity") && associated(owner, "Logins").contains(login.getAttribute("Id")))
                    return "OMSOBJ:" + owner.getTagName() + "/" + owner.getAttribute("Id");
        }
        return "OMSOBJ:UNKNOWN/" + user;
    }

    // ------------------------------------------------------------------ types and repositories

    /** Whether type is the type named or one of its subtypes, following the data file's SuperType. */
    private boolean isA(String type, String ancestor) {
        for (Element t = types.get(type); t != null; t = types.get(t.getAttribute("SuperType")))
            if (t.getAttribute("Id").equals(ancestor))
                return true;
        return false;
    }

    private void checkType(String type) throws GenericError {
        if (!types.containsKey(type))
            throw new GenericError("The type " + type + " is not known.");
    }

    /** "A0000001." and the first part of the object id: the id of the object's repository. */
    private static String repositoryOf(String id) {
        return "A0000001." + id.substring(0, Math.max(id.indexOf('.'), 0));
    }

    private void checkRepository(String reposId) throws GenericError {
        Element repository = objects.get(reposId);
        if (!reposId.equals(REPOSITORY_MANAGER) && (repository == null || !repository.getTagName().equals("RepositoryBase")))
            throw new GenericError("The repository " + reposId + " is not known.");
    }

    /** GetRepositories: the RepositoryBase objects of the store. */
    synchronized String getRepositories() {
        StringBuilder out = new StringBuilder("<Repositories>");
        for (Element repository : objects.values())
            if (repository.getTagName().equals("RepositoryBase"))
                out.append("<Repository Id=\"").append(escape(repository.getAttribute("Id"))).append("\" Name=\"")
                        .append(escape(repository.getAttribute("Name"))).append("\" Desc=\"")
                        .append(escape(repository.getAttribute("Desc"))).append("\"/>");
        return out.append("</Repositories>").toString();
    }

    /** GetTypes: the types of the data file with their descriptions. */
    synchronized String getTypes() {
        StringBuilder out = new StringBuilder("<Types>");
        for (Element type : types.values())
            out.append("<Type Id=\"").append(escape(type.getAttribute("Id"))).append("\" Desc=\"")
                    .append(escape(type.getAttribute("Desc"))).append("\"/>");
        return out.append("</Types>").toString();
    }

    // ------------------------------------------------------------------ reading

    /**
     * GetMetadataObjects: the objects of a type (and its subtypes with OMI_INCLUDE_SUBTYPES) in a
     * repository, filtered by the options' XMLSelect search with OMI_XMLSELECT, each written as
     * Id and Name or, with OMI_GET_METADATA, as GetMetadata writes it.
     */
    synchronized String getMetadataObjects(String reposId, String type, int flags, String options) throws GenericError {
        checkRepository(reposId);
        checkType(type);
        Element optionElements = parse(options, "options");
        String search = null;
        if ((flags & OMI_XMLSELECT) != 0) {
            Element select = child(optionElements, "XMLSelect");
            search = select == null ? null : attribute(select, "search");
            if (search == null)
                throw new GenericError("OMI_XMLSELECT needs an XMLSelect element with a search in the options.");
        }
        Map<String, Element> templates = templates(flags, optionElements);
        StringBuilder out = new StringBuilder("<Objects>");
        for (Element object : objects.values()) {
            String tag = object.getTagName();
            if (!repositoryOf(object.getAttribute("Id")).equals(reposId)
                    || !(tag.equals(type) || (flags & OMI_INCLUDE_SUBTYPES) != 0 && isA(tag, type))
                    || search != null && !matches(object, search, (flags & OMI_MATCH_CASE) != 0))
                continue;
            if ((flags & OMI_GET_METADATA) != 0)
                write(out, object, null, flags, templates, new HashSet<>(), true);
            else
                out.append('<').append(tag).append(" Id=\"").append(escape(object.getAttribute("Id")))
                        .append("\" Name=\"").append(escape(object.getAttribute("Name"))).append("\"/>");
        }
        return out.append("</Objects>").toString();
    }

    /**
     * Whether an object meets an XMLSelect search of the forms the client sends: "@Attr='value'",
     * or "Type[...]" / "*[...]" around terms joined by AND and OR (AND binding closer), or several
     * such brackets in a row ("Type[...][...]"), each of which must hold.
     */
    private boolean matches(Element object, String search, boolean matchCase) throws GenericError {
        Matcher typed = SEARCH.matcher(search);
        if (!typed.matches())
            return holds(object, search, search, matchCase);
        String type = typed.group(1);
        if (type != null && !type.equals("*") && !isA(object.getTagName(), type))
            return false;
        String brackets = "[" + typed.group(2) + "]";
        for (int i = 0, depth = 0, start = 0; i < brackets.length(); i++)
            if (brackets.charAt(i) == '[' && depth++ == 0)
                start = i + 1;
            else if (brackets.charAt(i) == ']' && --depth == 0 && !holds(object, brackets.substring(start, i), search, matchCase))
                return false;
        return true;
    }

    /**
     * Whether an object meets one bracket of a search: terms joined by AND and OR, or
     * "Association/Type[...]", met by one of the objects of that type the association holds.
     */
    private boolean holds(Element object, String condition, String search, boolean matchCase) throws GenericError {
        Matcher path = PATH.matcher(condition);
        if (path.matches()) {
            for (Element ref : children(child(object, path.group(1)))) {
                Element associated = objects.get(ref.getAttribute("ObjRef"));
                if (associated != null && matches(associated, path.group(2), matchCase))
                    return true;
            }
            return false;
        }
        for (String alternative : condition.split("(?i)\\s+OR\\s+")) {
            boolean all = true;
            for (String term : alternative.split("(?i)\\s+AND\\s+")) {
                Matcher m = TERM.matcher(term);
                if (!m.matches())
                    throw new GenericError("The search " + search + " is not supported.");
                String value = attribute(object, m.group(1));
                String wanted = m.group(2) != null ? m.group(2) : m.group(3);
                all &= value != null && (matchCase ? value.equals(wanted) : value.equalsIgnoreCase(wanted));
            }
            if (all)
                return true;
        }
        return false;
    }

    /** The options' templates by type, with OMI_TEMPLATE (the client writes Templates and TEMPLATES). */
    private static Map<String, Element> templates(int flags, Element options) {
        Map<String, Element> templates = new HashMap<>();
        if ((flags & OMI_TEMPLATE) != 0)
            for (Element template : children(child(options, "Templates")))
                templates.putIfAbsent(template.getTagName(), template);
        return templates;
    }

    /** GetMetadata: each requested object with the attributes and associations asked for. */
    synchronized String getMetadata(String request, int flags, String options) throws GenericError {
        Map<String, Element> templates = templates(flags, parse(options, "options"));
        StringBuilder out = new StringBuilder();
        for (Element wanted : children(parse(request, "metadata")))
            write(out, find(wanted), wanted, flags, templates, new HashSet<>(), true);
        return out.toString();
    }

    /** The stored object a request element names by Id (or ObjRef), of its type or a subtype. */
    private Element find(Element wanted) throws GenericError {
        String id = wanted.hasAttribute("Id") ? wanted.getAttribute("Id") : wanted.getAttribute("ObjRef");
        Element object = objects.get(id);
        if (object == null)
            throw new GenericError("The object " + wanted.getTagName() + " " + id + " was not found.");
        if (!isA(object.getTagName(), wanted.getTagName()))
            throw new GenericError("The object " + id + " is a " + object.getTagName() + ", not a " + wanted.getTagName() + ".");
        return object;
    }

    /**
     * Writes an object: its Id and Name, the attributes the request element and its type's
     * template name ("" for one it lacks), all of them with OMI_ALL or OMI_ALL_SIMPLE; the
     * associations the request and the template name (all of a requested object's with OMI_ALL),
     * each associated object written the same way with the request's nested element for its type
     * and its own template. An object already being written further up is written as an ObjRef.
     */
    private void write(StringBuilder out, Element object, Element wanted, int flags, Map<String, Element> templates,
            Set<String> path, boolean requested) {
        String id = object.getAttribute("Id");
        Element template = null;
        for (Element t = types.get(object.getTagName()); t != null && template == null; t = types.get(t.getAttribute("SuperType")))
            template = templates.get(t.getAttribute("Id"));
        Map<String, String> attributes = new LinkedHashMap<>();
        attributes.put("Id", id);
        if (object.hasAttribute("Name"))
            attributes.put("Name", object.getAttribute("Name"));
        if ((flags & (OMI_ALL | OMI_ALL_SIMPLE)) != 0)
            for (Node a : list(object.getAttributes()))
                attributes.put(a.getNodeName(), a.getNodeValue());
        Map<String, Element> associations = new LinkedHashMap<>();
        if (requested && (flags & OMI_ALL) != 0)
            for (Element association : children(object))
                associations.put(association.getTagName(), null);
        for (Element spec : new Element[] { wanted, template }) {
            if (spec == null)
                continue;
            for (Node a : list(spec.getAttributes()))
                if (!a.getNodeName().equals("ObjRef"))
                    attributes.putIfAbsent(a.getNodeName(), object.getAttribute(a.getNodeName()));
            for (Element association : children(spec))
                if (associations.get(association.getTagName()) == null)
                    associations.put(association.getTagName(), association);
        }
        out.append('<').append(object.getTagName());
        for (Map.Entry<String, String> a : attributes.entrySet())
            out.append(' ').append(a.getKey()).append("=\"").append(escape(a.getValue())).append('"');
        if (associations.isEmpty()) {
            out.append("/>");
            return;
        }
        out.append('>');
        path.add(id);
        for (Map.Entry<String, Element> association : associations.entrySet()) {
            out.append('<').append(association.getKey()).append('>');
            for (String peerId : associated(object, association.getKey())) {
                Element peer = objects.get(peerId);
                if (peer == null)
                    continue;
                if (path.contains(peerId))
                    out.append('<').append(peer.getTagName()).append(" ObjRef=\"").append(escape(peerId)).append("\" Name=\"")
                            .append(escape(peer.getAttribute("Name"))).append("\"/>");
                else
                    write(out, peer, child(association.getValue(), peer.getTagName()), flags, templates, path, false);
            }
            out.append("</").append(association.getKey()).append('>');
        }
        path.remove(id);
        out.append("</").append(object.getTagName()).append('>');
    }

    /** The ids an object's association holds, in order. */
    private static List<String> associated(Element object, String association) {
        List<String> ids = new ArrayList<>();
        for (Element element : children(object))
            if (element.getTagName().equals(association))
                for (Element peer : children(element))
                    ids.add(peer.getAttribute("ObjRef"));
        return ids;
    }

    private static List<Node> list(NamedNodeMap attributes) {
        List<Node> nodes = new ArrayList<>();
        for (int i = 0; i < attributes.getLength(); i++)
            nodes.add(attributes.item(i));
        return nodes;
    }

    static String escape(String s) {
        StringBuilder out = new StringBuilder(s.length());
        for (char c : s.toCharArray()) {
            if (c == '&' || c == '<' || c == '>' || c == '"' || c == '\t' || c == '\n' || c == '\r')
                out.append("&#").append((int) c).append(';');
            else
                out.append(c);
        }
        return out.toString();
    }

    /** Writes a request element back with its attributes and element children. */
    private static void serialize(StringBuilder out, Element element) {
        out.append('<').append(element.getTagName());
        for (Node a : list(element.getAttributes()))
            out.append(' ').append(a.getNodeName()).append("=\"").append(escape(a.getNodeValue())).append('"');
        out.append('>');
        for (Element child : children(element))
            serialize(out, child);
        out.append("</").append(element.getTagName()).append('>');
    }

    // ------------------------------------------------------------------ changing

    private interface Change {
        String run() throws GenericError;
    }

    /** Runs a change of the store as a whole: on an error the store is put back as it was. */
    private String change(Change change) throws GenericError {
        Element saved = (Element) metadata.cloneNode(true);
        int savedId = lastId;
        try {
            return change.run();
        } catch (GenericError | RuntimeException ex) {
            metadata.getParentNode().replaceChild(saved, metadata);
            metadata = saved;
            lastId = savedId;
            index();
            throw ex;
        }
    }

    /** Adds an empty object of a type to a repository under a new id. */
    private Element create(String type, String reposId) throws GenericError {
        checkType(type);
        checkRepository(reposId);
        String id;
        do {
            id = reposId.substring(9) + "." + String.format("%08X", ++lastId);
        } while (objects.containsKey(id));
        Element object = document.createElement(type);
        object.setAttribute("Id", id);
        metadata.appendChild(object);
        objects.put(id, object);
        return object;
    }

    /**
     * UpdateMetadata (add false) and AddMetadata (add true). Each element of the request is an
     * object: an Id of the store's updates that object, an Id holding "$" (the client's id of a new
     * object, "XXXXXXXX.$n" in repository XXXXXXXX) or no Id adds one (in reposId by default). Its
     * attributes are set, and each child element changes an association (as link does): Function=
     * "Replace" sets it to the listed objects, "Remove" takes them out, anything else adds them.
     * An associated object is an ObjRef, or an object written out in full as above. The answer is
     * the request with the ids of new objects filled in, in the same order.
     */
    synchronized String update(String request, String reposId, boolean add, int flags) throws GenericError {
        Element elements = parse(request, "metadata");
        return change(() -> {
            Map<String, String> newIds = new HashMap<>();
            for (Element element : descendants(elements)) {
                String id = element.getAttribute("Id");
                if (id.contains("$") && !newIds.containsKey(id)) {
                    String repository = id.indexOf('.') > 0 ? repositoryOf(id) : reposId;
                    if (repository == null)
                        throw new GenericError("The new object " + id + " names no repository.");
                    newIds.put(id, create(element.getTagName(), repository).getAttribute("Id"));
                }
            }
            StringBuilder out = new StringBuilder();
            for (Element element : children(elements)) {
                if (!add && element.getAttribute("Id").isEmpty())
                    throw new GenericError("The object " + element.getTagName() + " to update has no Id.");
                apply(element, newIds, reposId, add, flags, true);
                serialize(out, element);
            }
            return out.toString();
        });
    }

    private static List<Element> descendants(Element element) {
        List<Element> all = new ArrayList<>();
        for (Element child : children(element)) {
            all.add(child);
            all.addAll(descendants(child));
        }
        return all;
    }

    /** Applies one object of an update; returns the stored object, null for a missing one ignored. */
    private Element apply(Element element, Map<String, String> newIds, String reposId, boolean add, int flags,
            boolean top) throws GenericError {
        String tag = element.getTagName();
        String ref = element.getAttribute("ObjRef");
        String id = element.getAttribute("Id");
        Element object;
        if (!ref.isEmpty() || !id.isEmpty() && !id.contains("$")) {
            String known = ref.isEmpty() ? id : newIds.getOrDefault(ref, ref);
            object = objects.get(known);
            if (object == null && (flags & OMI_IGNORE_NOTFOUND) != 0)
                return null;
            if (object == null)
                throw new GenericError("The object " + tag + " " + known + " was not found.");
            if (add && top)
                throw new GenericError("The object " + known + " exists already.");
            if (!isA(object.getTagName(), tag))
                throw new GenericError("The object " + known + " is a " + object.getTagName() + ", not a " + tag + ".");
            if (!ref.isEmpty()) {
                element.setAttribute("ObjRef", known);
                return object;
            }
        } else if (!id.isEmpty()) {
            object = objects.get(newIds.get(id));
        } else {
            object = create(tag, reposId);
        }
        element.setAttribute("Id", object.getAttribute("Id"));
        for (Node a : list(element.getAttributes()))
            if (!a.getNodeName().equals("Id"))
                object.setAttribute(a.getNodeName(), a.getNodeValue());
        for (Element change : children(element)) {
            Set<String> listed = new LinkedHashSet<>();
            for (Element peer : children(change)) {
                Element stored = apply(peer, newIds, repositoryOf(object.getAttribute("Id")), add, flags, false);
                if (stored != null)
                    listed.add(stored.getAttribute("Id"));
            }
            String function = change.getAttribute("Function");
            if (function.equalsIgnoreCase("Replace"))
                for (String peerId : associated(object, change.getTagName()))
                    if (!listed.contains(peerId))
                        link(object, change.getTagName(), peerId, false);
            for (String peerId : listed)
                link(object, change.getTagName(), peerId, !function.equalsIgnoreCase("Remove"));
        }
        return object;
    }

    /** The data file's end of an association, looked up along the object type's SuperType, or null. */
    private Element end(String type, String name) {
        for (Element t = types.get(type); t != null; t = types.get(t.getAttribute("SuperType")))
            if (ends.containsKey(t.getAttribute("Id") + "/" + name))
                return ends.get(t.getAttribute("Id") + "/" + name);
        return null;
    }

    /**
     * Adds a peer to an object's association (add true) or takes it out, and does the same with the
     * object on the peer's partner end; an end that holds one object gives up its former peer first.
     */
    private void link(Element object, String name, String peerId, boolean add) {
        List<String> ids = associated(object, name);
        if (ids.contains(peerId) == add)
            return;
        Element end = end(object.getTagName(), name), peer = objects.get(peerId);
        if (add && end != null && Boolean.parseBoolean(end.getAttribute("Single")))
            for (String old : ids)
                link(object, name, old, false);
        Element association = child(object, name);
        if (association == null)
            association = (Element) object.appendChild(document.createElement(name));
        if (add) {
            Element ref = (Element) association.appendChild(document.createElement(peer.getTagName()));
            ref.setAttribute("ObjRef", peerId);
        } else
            for (Element ref : children(association))
                if (ref.getAttribute("ObjRef").equals(peerId))
                    association.removeChild(ref);
        if (end != null && peer != null)
            link(peer, end.getAttribute("Partner"), object.getAttribute("Id"), add);
    }

    /**
     * DeleteMetadata: removes each object named by Id, and every association's reference to it;
     * with OMI_RETURN_LIST the answer lists the deleted objects.
     */
    synchronized String delete(String request, int flags) throws GenericError {
        Element elements = parse(request, "metadata");
        return change(() -> {
            StringBuilder out = new StringBuilder();
            for (Element element : children(elements)) {
                if (!objects.containsKey(element.getAttribute("Id")) && (flags & OMI_IGNORE_NOTFOUND) != 0)
                    continue;
                Element object = find(element);
                String id = object.getAttribute("Id");
                metadata.removeChild(object);
                objects.remove(id);
                for (Element other : objects.values())
                    for (Element association : children(other))
                        for (Element peer : children(association))
                            if (peer.getAttribute("ObjRef").equals(id))
                                association.removeChild(peer);
                if ((flags & OMI_RETURN_LIST) != 0)
                    out.append('<').append(object.getTagName()).append(" Id=\"").append(escape(id)).append("\"/>");
            }
            return out.toString();
        });
    }

    /**
     * CopyMetadata: copies each object named by Id, with its attributes and associations (linked as
     * link does), into a repository under a new id; the answer lists the copies.
     */
    synchronized String copy(String request, String toReposId) throws GenericError {
        Element elements = parse(request, "metadata");
        return change(() -> {
            StringBuilder out = new StringBuilder();
            for (Element element : children(elements)) {
                Element object = find(element);
                Element copy = create(object.getTagName(), toReposId);
                for (Node a : list(object.getAttributes()))
                    if (!a.getNodeName().equals("Id"))
                        copy.setAttributeNode((Attr) a.cloneNode(true));
                for (Element association : children(object))
                    for (String peerId : associated(object, association.getTagName()))
                        link(copy, association.getTagName(), peerId, true);
                out.append('<').append(copy.getTagName()).append(" Id=\"").append(escape(copy.getAttribute("Id")))
                        .append("\" Name=\"").append(escape(copy.getAttribute("Name"))).append("\"/>");
            }
            return out.toString();
        });
    }

    /**
     * DoRequest: runs the UpdateMetadata, AddMetadata or DeleteMetadata request it carries (as
     * the client writes it: Metadata, Reposid, Flags elements) and answers with the request's
     * element holding the answer in its Metadata element.
     */
    String doRequest(String request) throws GenericError {
        List<Element> operations = children(parse(request, "request"));
        if (operations.size() != 1)
            throw new GenericError("DoRequest takes one request element.");
        Element operation = operations.get(0);
        String name = operation.getTagName();
        Element metadataElement = child(operation, "Metadata");
        if (metadataElement == null)
            throw new GenericError("The " + name + " request has no Metadata element.");
        StringBuilder inner = new StringBuilder();
        for (Element element : children(metadataElement))
            serialize(inner, element);
        int flags;
        try {
            Element flagsElement = child(operation, "Flags");
            flags = flagsElement == null ? 0 : Integer.parseInt(flagsElement.getTextContent().trim());
        } catch (NumberFormatException ex) {
            throw new GenericError("The flags of the " + name + " request are not a number.");
        }
        String answer;
        if (name.equals("UpdateMetadata"))
            answer = update(inner.toString(), null, false, flags);
        else if (name.equals("AddMetadata")) {
            Element repository = child(operation, "Reposid");
            if (repository == null)
                throw new GenericError("The AddMetadata request has no Reposid element.");
            answer = update(inner.toString(), repository.getTextContent().trim(), true, flags);
        } else if (name.equals("DeleteMetadata"))
            answer = delete(inner.toString(), flags);
        else
            throw new GenericError("DoRequest does not serve " + name + ".");
        return "<" + name + "><Metadata>" + answer + "</Metadata></" + name + ">";
    }
}
