/*
 * Asks a metadata server, through an IOMI handle, about one repository object: its type, its name,
 * the ID that goes with a name, and the repository IDs linked through its DependencyUsedBy and
 * DependencyUses associations. Each query builds an XML request and logs it through
 * Util.printLoglnClient. It then calls GetMetadata or GetMetadataObjects with a StringHolder that
 * receives the reply, logs the reply, and pulls values out with a regular expression or a DOM
 * parse via MetadataUtil. Every query has an overload without the handle that takes it from
 * MetadataWorkspace.getWorkspace().getCMRHandle(). The boolean checks run these queries, so each
 * costs one server call, and any exception from the call is rethrown wrapped in MdException.
 */
package com.ralnoro.metadata;

import com.ralnoro.meta.SASOMI.IOMI;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.omg.CORBA.StringHolder;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class MdRepositoryUtil {

    /**
     * Element name used in every request template. The closing tags in the dependency queries and
     * the type passed to GetMetadataObjects spell the same name literally, so a change here must
     * be matched there.
     */
    private static final String REPOSITORY_TYPE           = "RepositoryBase";

    /**
     * Type values that isFoundationType, isCustomType and isProjectType compare, ignoring case,
     * against the RepositoryType returned by getRepositoryType.
     */
    public static final String  FOUNDATION_REPOS          = "FOUNDATION";
    public static final String  CUSTOM_REPOS              = "CUSTOM";
    public static final String  PROJECT_REPOS             = "PROJECT";

    public static String getRepositoryType(String reposId) throws MdException
    {
        return getRepositoryType(MetadataWorkspace.getWorkspace().getCMRHandle(), reposId);
    }

    public static String getRepositoryType(IOMI omi, String reposId)
    throws MdException
    {
        // buf wraps the request in a full GetMetadata envelope with flag 1, but it is only written
        // to the client log; the server call receives just reposRef, the REPOS namespace and flag
        // 0.
        StringBuffer buf = new StringBuffer();
        buf.append("<GetMetadata><Metadata>");
        StringBuffer reposRef = new StringBuffer();
        reposRef.append("<").append(REPOSITORY_TYPE).append(" Id=\"");
        // For ID X the template reads <RepositoryBase Id="X" RepositoryType=""/>; the reply is
        // expected to carry the same attribute with a value, which the pattern below extracts.
        reposRef.append(reposId).append("\" ").append("RepositoryType=\"\"/>");
        int flag = 1;
        buf.append(reposRef);
        buf.append("</Metadata><Ns>").append("REPOS").append("</Ns><Flags>");
        buf.append(flag).append("</Flags><Options/></GetMetadata>");

        StringHolder sh = new StringHolder();
        // call IOMI.GetMetadata(...)
        //.. to get back the repos type for the given repos ID
        Util.printLoglnClient(buf.toString());
        try {
            omi.GetMetadata(reposRef.toString(), sh, "REPOS", 0, "");
        } catch (Exception ioe) {
            // Any failure of the server call, checked or unchecked, reaches the caller as
            // MdException with the original as its cause.
            throw new MdException(ioe);
        }
        String result = sh.value;
        Util.printLoglnServer(result);

        String reposTypeValue = null;
        // Only the first RepositoryType attribute in the reply is taken, and only if its value is
        // one or more letters, digits or dots. A reply containing RepositoryType="FOUNDATION"
        // gives FOUNDATION; an empty value, or one with spaces or hyphens, leaves the result null.
        Pattern pattern = Pattern.compile("RepositoryType=\"([0-9a-zA-Z.]+)\"");
        Matcher matcher = pattern.matcher(result);
        if (matcher.find())
           reposTypeValue = matcher.group(1);

        return reposTypeValue;
    }

    public static String getRepositoryName(String reposId) throws MdException
    {
        return getRepositoryName(MetadataWorkspace.getWorkspace().getCMRHandle(), reposId);
    }

    public static String getRepositoryName(IOMI omi, String reposId)
    throws MdException
    {
        StringBuffer buf = new StringBuffer();
        buf.append("<GetMetadata><Metadata>");
        StringBuffer reposRef = new StringBuffer();
        reposRef.append("<").append(REPOSITORY_TYPE).append(" Id=\"");
        reposRef.append(reposId).append("\" ").append("Name=\"\"/>");
        int flag = 1;
        buf.append(reposRef);
        buf.append("</Metadata><Ns>").append("REPOS").append("</Ns><Flags>");
        buf.append(flag).append("</Flags><Options/></GetMetadata>");

        StringHolder sh = new StringHolder();
        // call IOMI.GetMetadata(...)
        //.. to get back the name for the given repos ID
        Util.printLoglnClient(buf.toString());
        try {
            omi.GetMetadata(reposRef.toString(), sh, "REPOS", 0, "");
        } catch (Exception ioe) {
            throw new MdException(ioe);
        }
        String result = sh.value;
        Util.printLoglnServer(result);

        // Parse the returned Metadata
        String name = null;
        // Unlike getRepositoryType, the reply here is parsed as a document rather than matched
        // with a pattern.
        Document doc = MetadataUtil.parseXML(result);
        if (doc != null)
        {
            // The document's first child is taken as the returned RepositoryBase element and its
            // Name attribute is read; a null document leaves the result null.
            Node node = doc.getFirstChild();
            NamedNodeMap attrs = node.getAttributes();
            name = MetadataUtil.getAttribute("Name", attrs);
        }
        doc = null;

        return name;
    }

    public static String getRepositoryIDFromName(String name) throws MdException
    {
        return getRepositoryIDFromName(MetadataWorkspace.getWorkspace().getCMRHandle(), name);
    }

    public static String getRepositoryIDFromName(IOMI omi, String name)
    throws MdException
    {
        // The same flag value goes into both the logged request and the actual GetMetadataObjects
        // call.
        int flag = 384;
        // The name is placed inside the XPath-like filter as is; for the name Foundation the
        // filter reads <XMLSelect Search="@Name='Foundation'"/>.
        String search =
                "<XMLSelect Search=\"@Name='"+name+"'\"/>";
        StringBuffer buf = new StringBuffer();
        buf.append("<GetMetadataObjects>");
        buf.append("<ReposId>");
        // RepositoryBase objects are searched for in the repository with this fixed ID, and that
        // ID is both logged and passed to the call.
        String metaRepositoryName = "A0000001.A0000001";
        buf.append(metaRepositoryName);
        buf.append("</ReposId>");
        buf.append("<Type><").append(REPOSITORY_TYPE).append(">");
        buf.append("</Type><Ns>").append("REPOS").append("</Ns><Flags>");
        buf.append(flag).append("</Flags><Options>");
        buf.append(search);
        buf.append("</Options></GetMetadataObjects>");

        StringHolder sh = new StringHolder();
        // call IOMI.GetMetadataObjects(...)
        // to get back the repos ID for the given name
        Util.printLoglnClient(buf.toString());
        try {
            omi.GetMetadataObjects(metaRepositoryName, "RepositoryBase",
                    sh, "REPOS", flag, search);
        } catch (Exception ioe) {
            throw new MdException(ioe);
        }
        String result = sh.value;
        Util.printLoglnServer(result);

        String reposId = null;
        // The first Id attribute anywhere in the reply wins. If several repositories share the
        // name, only the first one listed is returned, and null when nothing matches.
        Pattern pattern = Pattern.compile("Id=\"([0-9a-zA-Z.]+)\"");
        Matcher matcher = pattern.matcher(result);
        if (matcher.find())
            reposId = matcher.group(1);

        return reposId;
    }

    /**
     * Get the IDs of the repositories reached through this repository's
     * DependencyUsedBy association
     */
    public static List getDependentRepositories(String reposId)
    throws MdException
    {
        return getDependentRepositories(MetadataWorkspace.getWorkspace().getCMRHandle(), reposId);
    }

    /**
     * Get the IDs of the repositories reached through this repository's
     * DependencyUsedBy association
     */
    public static List getDependentRepositories(IOMI omi, String reposId)
    throws MdException
    {
        StringBuffer buf = new StringBuffer();
        buf.append("<GetMetadata><Metadata>");
        StringBuffer sbuf1 = new StringBuffer();
        sbuf1.append("<").append(REPOSITORY_TYPE);
        sbuf1.append(" ").append("Id").append("=\"").append(reposId);
        sbuf1.append("\">");
        // The empty DependencyUsedBy child requests that association; the parse below expects the
        // reply to list the related repository objects inside it.
        sbuf1.append("<DependencyUsedBy/></RepositoryBase>");
        buf.append(sbuf1.substring(0));
        buf.append("</Metadata><NS>").append("REPOS").append("</NS><Flags>").append(0);
        buf.append("</Flags><Options/></GetMetadata>");

        StringHolder sh = new StringHolder();
        // call IOMI.GetMetadata(...)
        //.. to get the DependencyUsedBy repositories for the given repos ID
        Util.printLoglnClient(buf.substring(0));

        try {
            omi.GetMetadata(sbuf1.toString(), sh, "REPOS", 0, "");
        } catch (Exception ioe) {
            throw new MdException(ioe);
        }
        String result = sh.value;
        Util.printLoglnServer(result);

        // The result is never null; it stays empty when parsing yields no document or the
        // association has no members.
        List depReposIdList = new ArrayList();
        // Parse the returned Metadata
        Document doc = MetadataUtil.parseXML(result);
        if (doc != null)
        {
            // Walks two levels below the root: association elements, then the objects inside them.
            // A reply of <RepositoryBase Id="X"><DependencyUsedBy><RepositoryBase
            // Id="A"/><RepositoryBase Id="B"/></DependencyUsedBy></RepositoryBase> yields [A, B].
            Node obj = doc.getFirstChild();
            NodeList childNodes = obj.getChildNodes();
            for (int i=0; i<childNodes.getLength(); i++)
            {
                Node dl = childNodes.item(i);
                NodeList rels = dl.getChildNodes();
                for (int j=0; j<rels.getLength(); j++)
                {
                    Node rel = rels.item(j);
					NamedNodeMap attrs = rel.getAttributes();
				    String id = MetadataUtil.getAttribute("Id", attrs);
				    // Only non-null IDs are added, and duplicates are kept because the list does
				    // no checking.
				    if (id != null)
					    depReposIdList.add(id);
                }
            }
        }
        doc = null;

        return depReposIdList;
    }

    public static List getUsedByRepositories(String reposId)
    throws MdException
    {
        return getUsedByRepositories(MetadataWorkspace.getWorkspace().getCMRHandle(), reposId);
    }
    /**
     * Mirrors getDependentRepositories but requests the DependencyUses association, the opposite
     * direction.
     */
    public static List getUsedByRepositories(IOMI omi, String reposId)
    throws MdException
    {
        StringBuffer buf = new StringBuffer();
        buf.append("<GetMetadata><Metadata>");
        StringBuffer sbuf1 = new StringBuffer();
        sbuf1.append("<").append(REPOSITORY_TYPE);
        sbuf1.append(" ").append("Id").append("=\"").append(reposId);
        sbuf1.append("\">");
        // Only the requested association name differs from getDependentRepositories; the two-level
        // walk below reads the reply the same way.
        sbuf1.append("<DependencyUses/></RepositoryBase>");
        buf.append(sbuf1.substring(0));
        buf.append("</Metadata><NS>").append("REPOS").append("</NS><Flags>").append(0);
        buf.append("</Flags><Options/></GetMetadata>");

        StringHolder sh = new StringHolder();
        // call IOMI.GetMetadata(...)
        //.. to get the DependencyUses repositories for the given repos ID
        Util.printLoglnClient(buf.substring(0));
        try {
            omi.GetMetadata(sbuf1.toString(), sh, "REPOS", 0, "");
        } catch (Exception ioe) {
            throw new MdException(ioe);
        }
        String result = sh.value;
        Util.printLoglnServer(result);

        // As with getDependentRepositories, this list is empty rather than null when nothing is
        // found.
        List listOfUsedByRepos = new ArrayList();
        // Parse the returned Metadata
        Document doc = MetadataUtil.parseXML(result);
        if (doc != null)
        {
            Node obj = doc.getFirstChild();
            NodeList childNodes = obj.getChildNodes();
            for (int i=0; i<childNodes.getLength(); i++)
            {
                Node dl = childNodes.item(i);
                NodeList rels = dl.getChildNodes();
                for (int j=0; j<rels.getLength(); j++)
                {
                    Node rel = rels.item(j);
					NamedNodeMap attrs = rel.getAttributes();
				    String id = MetadataUtil.getAttribute("Id", attrs);
				    if (id != null)
					    listOfUsedByRepos.add(id);
                }
            }
        }
        doc = null;

        return listOfUsedByRepos;
    }

    public static boolean isDependentRepository(String reposId) throws MdException
    {
        return isDependentRepository(MetadataWorkspace.getWorkspace().getCMRHandle(), reposId);
    }

    public static boolean isDependentRepository(IOMI omi, String reposId)
    throws MdException
    {
        // A repository counts as dependent when its DependencyUses association lists at least one
        // repository, so this relies on getUsedByRepositories, not getDependentRepositories.
        List usedByReposIds = getUsedByRepositories(omi, reposId);
        return (usedByReposIds.size() > 0) ? true : false;
    }

    public static boolean hasDependentRepositories(String reposId) throws MdException
    {
        return hasDependentRepositories(MetadataWorkspace.getWorkspace().getCMRHandle(), reposId);
    }

    public static boolean hasDependentRepositories(IOMI omi, String reposId)
    throws MdException
    {
        // True when DependencyUsedBy lists at least one repository; the list never being null
        // keeps size() safe here.
        List depReposIdList = getDependentRepositories(omi, reposId);
        return (depReposIdList.size() > 0) ? true : false;
    }

    public static boolean isFoundationType(String reposId) throws MdException
    {
        return isFoundationType(MetadataWorkspace.getWorkspace().getCMRHandle(), reposId);
    }

    public static boolean isFoundationType(IOMI omi, String reposId)
    throws MdException
    {
        // getRepositoryType returns null when no type is found, and equalsIgnoreCase(null) is
        // false, so an unknown type answers false instead of throwing; a value of foundation in
        // lower case still matches.
        if (FOUNDATION_REPOS.equalsIgnoreCase(getRepositoryType(omi, reposId)))
            return true;
        else
            return false;
    }

    public static boolean isCustomType(String reposId) throws MdException
    {
        return isCustomType(MetadataWorkspace.getWorkspace().getCMRHandle(), reposId);
    }

    public static boolean isCustomType(IOMI omi, String reposId)
    throws MdException
    {
        // Same rule as isFoundationType: case is ignored and a missing type gives false.
        if (CUSTOM_REPOS.equalsIgnoreCase(getRepositoryType(omi, reposId)))
            return true;
        else
            return false;
    }

    public static boolean isProjectType(String reposId) throws MdException
    {
        return isProjectType(MetadataWorkspace.getWorkspace().getCMRHandle(), reposId);
    }

    public static boolean isProjectType(IOMI omi, String reposId)
    throws MdException
    {
        // Same rule again for PROJECT; the three type checks each run a separate server call, so
        // testing all three means three calls.
        if (PROJECT_REPOS.equalsIgnoreCase(getRepositoryType(omi, reposId)))
            return true;
        else
            return false;
    }

}
