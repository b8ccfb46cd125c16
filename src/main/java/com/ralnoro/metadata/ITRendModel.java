/*
 * Declares a metadata model type, extending Root, with eight string attributes named by the
 * constants below, among them Network, Daemon, Service, Ledger and RelayAgent. No attribute is
 * int-valued and there are no associations, so none of the methods declares MdException. Each
 * attribute offers a value getter, a state getter, a maximum-length getter, a plain setter, a
 * setter that also takes a state, and a setter for the state alone.
 */
package com.ralnoro.metadata;

public interface ITRendModel
    extends Root
{
    public static final String ATTRIBUTE_NETWORK_NAME = "Network";
    public static final String ATTRIBUTE_DAEMON_NAME = "Daemon";
    /**
     * The constant value spells Cmname with only its first letter capitalized, matching getCmname
     * and setCmname.
     */
    public static final String ATTRIBUTE_CMNAME_NAME = "Cmname";
    public static final String ATTRIBUTE_REQUESTOLD_NAME = "RequestOld";
    public static final String ATTRIBUTE_LEDGER_NAME = "Ledger";
    public static final String ATTRIBUTE_SERVICE_NAME = "Service";
    public static final String ATTRIBUTE_SYNCLEDGER_NAME = "SyncLedger";
    public static final String ATTRIBUTE_RELAYAGENT_NAME = "RelayAgent";

    public void initializeRequiredObjects();

    public void initializePredObjects();

    public String getNetwork();

    public int getNetworkState();

    public int getNetworkMaxLength();

    public String getDaemon();

    public int getDaemonState();

    public int getDaemonMaxLength();

    public String getCmname();

    public int getCmnameState();

    public int getCmnameMaxLength();

    public String getRequestOld();

    public int getRequestOldState();

    public int getRequestOldMaxLength();

    /**
     * Ledger and SyncLedger are separate attributes, each with its own state and maximum length.
     */
    public String getLedger();

    public int getLedgerState();

    public int getLedgerMaxLength();

    public String getService();

    public int getServiceState();

    public int getServiceMaxLength();

    public String getSyncLedger();

    public int getSyncLedgerState();

    public int getSyncLedgerMaxLength();

    public String getRelayAgent();

    public int getRelayAgentState();

    public int getRelayAgentMaxLength();

    /**
     * The single-argument setters take no state. Pass a state explicitly or call the matching
     * setXState when the state matters.
     */
    public void setNetwork(String network);

    public void setNetwork(String network, int state);

    public void setNetworkState(int state);

    public void setDaemon(String daemon);

    public void setDaemon(String daemon, int state);

    public void setDaemonState(int state);

    public void setCmname(String cmname);

    public void setCmname(String cmname, int state);

    public void setCmnameState(int state);

    public void setRequestOld(String requestOld);

    public void setRequestOld(String requestOld, int state);

    public void setRequestOldState(int state);

    public void setLedger(String ledger);

    public void setLedger(String ledger, int state);

    public void setLedgerState(int state);

    public void setService(String service);

    public void setService(String service, int state);

    public void setServiceState(int state);

    public void setSyncLedger(String syncLedger);

    public void setSyncLedger(String syncLedger, int state);

    public void setSyncLedgerState(int state);

    public void setRelayAgent(String relayAgent);

    public void setRelayAgent(String relayAgent, int state);

    public void setRelayAgentState(int state);
}
