package com.ralnoro.net.brg.sam;

import com.ralnoro.lang.RunnableQueue;
import com.ralnoro.net.brg.AccessMethodInterface;
import com.ralnoro.net.brg.BridgeProtocolEngine;
import com.ralnoro.net.brg.ParameterHandleInterface;
import com.ralnoro.net.brg.RequestImpl;
import com.ralnoro.net.brg.UnexpectedUserException;
import com.ralnoro.net.crypto.CipherInterface;
import com.ralnoro.net.crypto.CryptoException;
import com.ralnoro.net.crypto.sas.SasCrypto;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.omg.CORBA.ARG_IN;
import org.omg.CORBA.ARG_OUT;
import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.Bounds;
import org.omg.CORBA.COMM_FAILURE;
import org.omg.CORBA.CompletionStatus;
import org.omg.CORBA.INTERNAL;
import org.omg.CORBA.IntHolder;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.NVList;
import org.omg.CORBA.NamedValue;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.InputStream;

/**
 * The bridge's access method over one TCP connection.
 * <p>
 * <b>Wire format.</b> Every message is a frame: a 4-byte big-endian length, then that many bytes
 * of body. A body starts with a 1-byte message type. Numbers are big-endian (int 4 bytes, short 2,
 * float and double IEEE), a boolean is one byte 0 or 1, a str is an int byte count and that many
 * bytes of UTF-8.
 * <pre>
 *  1 CONNECT      C-&gt;S  str encryptionPolicy, str algorithm offered ("sasproprietary" or ""),
 *                        str encryptionContent ("all" or "authentication")
 *  2 ACCEPT       S-&gt;C  str algorithm chosen ("" for none)
 *  3 LOGIN        C-&gt;S  str userName, str password
 *  4 WELCOME      S-&gt;C  int clientId (high bits the client ORs into the ids of its own objects)
 *  5 NEW_OBJECT   C-&gt;S  int requestId, str classId                    REPLY: int objectId
 *  6 INTERFACE    C-&gt;S  int requestId, int objectId, str interfaceId  REPLY: boolean
 *  7 EVENTS       C-&gt;S  int requestId, int objectId                   REPLY: int n (-1: none), n str
 *  8 ADVISE       C-&gt;S  int requestId, int objectId, str interfaceId  REPLY: empty
 *  9 UNADVISE     C-&gt;S  int requestId, int objectId, str interfaceId  REPLY: empty
 * 10 REQUEST      both  int requestId, int objectId, str interfaceId, str operation,
 *                        int argument count, per argument: byte flags (1 in, 2 out, 3 inout) and a
 *                        value (an out argument sends its type code only), then int return type
 *                        code (-1: void)
 * 11 REPLY        both  int requestId, then for a REQUEST a value per out and inout argument in
 *                        order and the return value (type code -1 for void)
 * 12 USER_ERROR   both  int requestId, str exception repository id, int n, n values (its members)
 * 13 SYSTEM_ERROR both  int requestId, str name of the org.omg.CORBA system exception, int minor,
 *                        int completion status, str message
 * 14 EVENT        both  int objectId, str event interface id, str event name, arguments as in
 *                        REQUEST (all in)
 * 15 CLOSE        C-&gt;S  (no reply; the connection ends)
 * </pre>
 * A value is an int type code, one of BridgeProtocolEngine's IT_* codes, then its data: boolean,
 * octet (1 byte), short, long (int), float, double, string (str), enum (int ordinal), object (int
 * object id, 0 for nil), datetime (double, seconds since 1960-01-01), uuid (str of 36 characters).
 * A 1D array is int n and n elements; a 2D array is int n and n 1D arrays. Object ids are the
 * sender's own when positive, the receiver's with the top bit set. The release of an object is a
 * REQUEST "Release" with interface id "" and return type long, answered with the new count.
 * <p>
 * The connection starts with CONNECT and ACCEPT in the clear. The client offers sasproprietary
 * when the policy is required or optional and the algorithms name it; a server that chooses it
 * answers so in ACCEPT, and then each side runs SasCrypto's key exchange. From there LOGIN is
 * encrypted, and with content "all" every later frame too: an encrypted frame's length counts the
 * cipher text. A refused user name or password is answered with SYSTEM_ERROR NO_PERMISSION (minor
 * 4, expired credentials 3) instead of WELCOME. Errors during connect are thrown from connect.
 */
public class SocketAccessMethod implements AccessMethodInterface, Runnable {

    private static final int CONNECT = 1, ACCEPT = 2, LOGIN = 3, WELCOME = 4, NEW_OBJECT = 5, INTERFACE = 6,
            EVENTS = 7, ADVISE = 8, UNADVISE = 9, REQUEST = 10, REPLY = 11, USER_ERROR = 12, SYSTEM_ERROR = 13,
            EVENT = 14, CLOSE = 15;

    private static final int VOID = -1;

    private static final String SASPROPRIETARY = "sasproprietary";

    private final Properties properties;

    private final int connectionTimeout;

    private Socket socket;

    private BridgeProtocolEngine engine;

    private DataInputStream in;

    private OutputStream out;

    private CipherInterface cipher;

    private boolean encryptAll;

    private volatile boolean connected;

    private int requestCounter;

    /** Replies that came in, by request id: {message type, body}. */
    private final Map replies = new HashMap();

    private RunnableQueue tasks;

    public SocketAccessMethod(Properties properties) {
        // No socket yet, so connect() opens one from the host and port properties with no timeout.
        this(properties, null, 0);
    }

    /**
     * Uses a socket already connected; connectionTimeout (milliseconds, 0 for none) bounds each
     * read while the connection is set up.
     */
    public SocketAccessMethod(Properties properties, Socket socket, int connectionTimeout) {
        this.properties = properties;
        this.socket = socket;
        this.connectionTimeout = connectionTimeout;
    }

    public Properties getProperties() {
        return properties;
    }

    public void setProtocolEngine(BridgeProtocolEngine engine) {
        this.engine = engine;
    }

    public int connect() {
        try {
            // A socket passed to the constructor is used as is. Otherwise host and port come from
            // the properties.
            if (socket == null) {
                socket = new Socket();
                socket.connect(new InetSocketAddress((String) properties.get("host"),
                        Integer.parseInt((String) properties.get("port"))), connectionTimeout);
            }
            // Bounds each setup read, also on a socket passed in. A read that runs out fails with
            // SocketTimeoutException, reported below with minor code 7.
            socket.setSoTimeout(connectionTimeout);
            in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            out = new BufferedOutputStream(socket.getOutputStream());

            String policy = property("encryptionPolicy", "none");
            String content = property("encryptionContent", "all");
            // The algorithm list is lowercased, stripped of spaces and wrapped in commas so only a
            // whole entry matches. "AES, SASProprietary" becomes ",aes,sasproprietary,", which
            // contains ",sasproprietary,"; an entry "sasproprietary2" would not match.
            boolean offer = !policy.equals("none")
                    && (',' + property("encryptionAlgorithms", "").toLowerCase().replace(" ", "") + ',')
                            .indexOf(',' + SASPROPRIETARY + ',') >= 0;
            if (policy.equals("required") && !offer)
                throw new NO_IMPLEMENT("encryption is required but none of the algorithms \""
                        + property("encryptionAlgorithms", "") + "\" is supported");
            Frame hello = new Frame(CONNECT);
            hello.writeStr(policy).writeStr(offer ? SASPROPRIETARY : "").writeStr(content);
            send(hello, false);
            Body accept = expect(ACCEPT, false);
            String algorithm = accept.readStr();
            // Encryption starts only if this side offered it and the server chose it. A server
            // that names another algorithm, names sasproprietary unasked, or names none under a
            // required policy fails the connection.
            if (algorithm.equalsIgnoreCase(SASPROPRIETARY) && offer) {
                cipher = new SasCrypto(properties).openCipher();
                cipher.keyExchange(in, out);
                encryptAll = content.equals("all");
            } else if (algorithm.length() > 0 || policy.equals("required")) {
                throw new NO_IMPLEMENT("the server chose the encryption algorithm \"" + algorithm + "\"");
            }
            Frame login = new Frame(LOGIN);
            login.writeStr(property("userName", "")).writeStr(property("password", ""));
            // LOGIN is encrypted whenever a cipher was agreed, even with content "authentication".
            // WELCOME and every later frame are encrypted only with "all".
            send(login, cipher != null);
            int clientId = expect(WELCOME, encryptAll).readInt();

            // Reset to no timeout before the reader starts, because the reader blocks between
            // messages for as long as the connection is idle.
            socket.setSoTimeout(0);
            // Set before the reader starts, since run() uses it to tell a dropped connection from
            // close(), and call() waits only while it is true.
            connected = true;
            // Created before the reader thread, so the queue exists before the reader can hand
            // anything to the engine.
            tasks = new RunnableQueue("com.ralnoro.net.brg.sam.SocketAccessMethod.tasks", 1);
            Thread reader = new Thread(this, "com.ralnoro.net.brg.sam.SocketAccessMethod.reader");
            reader.setDaemon(true);
            reader.start();
            return clientId;
        } catch (SocketTimeoutException ex) {
            closeSocket();
            throw new COMM_FAILURE(ex.toString(), 7, CompletionStatus.COMPLETED_NO);
        } catch (IOException | CryptoException ex) {
            closeSocket();
            throw new COMM_FAILURE(ex.toString(), 0, CompletionStatus.COMPLETED_NO);
        } catch (RuntimeException ex) {
            closeSocket();
            throw ex;
        }
    }

    public boolean isConnected() {
        return connected;
    }

    public int newObject(String interfaceId) {
        Frame f = request(NEW_OBJECT);
        f.writeStr(interfaceId);
        return call(f).readInt();
    }

    public boolean interfaceInObject(int remoteObjectId, String requestedInterfaceId) {
        Frame f = request(INTERFACE);
        f.writeInt(remoteObjectId).writeStr(requestedInterfaceId);
        return call(f).readBoolean();
    }

    public String[] eventsFromObjectID(int remoteObjectId) {
        Frame f = request(EVENTS);
        f.writeInt(remoteObjectId);
        Body reply = call(f);
        int n = reply.readInt();
        // A negative count means the object has no event list and gives null, unlike an empty
        // array.
        if (n < 0)
            return null;
        String[] events = new String[n];
        for (int i = 0; i < n; i++)
            events[i] = reply.readStr();
        return events;
    }

    public void advise(int remoteObjectId, String interfaceId) {
        Frame f = request(ADVISE);
        f.writeInt(remoteObjectId).writeStr(interfaceId);
        call(f);
    }

    public void unadvise(int remoteObjectId, String interfaceId) {
        Frame f = request(UNADVISE);
        f.writeInt(remoteObjectId).writeStr(interfaceId);
        call(f);
    }

    /**
     * The wire format has no password message, and nothing asks the engine for one.
     */
    public void generatePassword(String passwordOrEncoding, StringHolder realPassword, StringHolder passwordEncoding) {
        throw new NO_IMPLEMENT();
    }

    public void sendRequest(int remoteObjectId, String interfaceId, String operationId, NVList result, Any returnValue) {
        Frame f = request(REQUEST);
        f.writeInt(remoteObjectId).writeStr(interfaceId == null ? "" : interfaceId).writeStr(operationId);
        int count = result == null ? 0 : result.count();
        f.writeInt(count);
        for (int i = 0; i < count; i++) {
            NamedValue nv = item(result, i);
            f.writeByte(nv.flags());
            // An out argument has no value yet, so its type code alone tells the server what to
            // return.
            if (nv.flags() == ARG_OUT.value)
                f.writeInt(typeCode(nv.value().type()));
            else
                writeValue(f, nv.value());
        }
        // VOID asks for no return value, and the reply still carries a -1 type code in its place.
        f.writeInt(returnValue == null ? VOID : typeCode(returnValue.type()));
        // readResults takes the reply's values in the same order: each out and inout argument,
        // then the return value.
        readResults(call(f), result, returnValue);
    }

    public void sendEvent(int localEventId, String eventId, NVList eventData) {
        Frame f = new Frame(EVENT);
        // The event id goes in the objectId field and the interface id is sent empty. Every
        // argument is flagged in.
        f.writeInt(localEventId).writeStr("").writeStr(eventId);
        int count = eventData == null ? 0 : eventData.count();
        f.writeInt(count);
        for (int i = 0; i < count; i++) {
            f.writeByte(ARG_IN.value);
            writeValue(f, item(eventData, i).value());
        }
        send(f);
    }

    public void sendReply(int localObjectId, String interfaceId, String operationId, int requestId, NVList result,
            Any objectReference) {
        Frame f = new Frame(REPLY);
        f.writeInt(requestId);
        int count = result == null ? 0 : result.count();
        // Mirrors readResults: values only for out and inout arguments, in list order, then the
        // return value or VOID.
        for (int i = 0; i < count; i++)
            if (item(result, i).flags() != ARG_IN.value)
                writeValue(f, item(result, i).value());
        if (objectReference == null)
            f.writeInt(VOID);
        else
            writeValue(f, objectReference);
        send(f);
    }

    public void sendSystemError(int localObjectID, String interfaceId, int requestId, Throwable error) {
        // Anything that is not a CORBA system exception is sent as UNKNOWN carrying its toString.
        SystemException ex = error instanceof SystemException ? (SystemException) error
                : new UNKNOWN(error.toString());
        Frame f = new Frame(SYSTEM_ERROR);
        // Only the simple name is sent, so the receiver can rebuild only exceptions from
        // org.omg.CORBA. A null message goes as "".
        f.writeInt(requestId).writeStr(ex.getClass().getSimpleName()).writeInt(ex.minor).writeInt(ex.completed.value())
                .writeStr(ex.getMessage() == null ? "" : ex.getMessage());
        send(f);
    }

    public void sendUserError(int localObjectId, String interfaceId, int requestId, Any error) {
        try {
            TypeCode tc = error.type();
            InputStream members = error.create_input_stream();
            // A user exception's stream starts with its repository id. It is skipped because the
            // id is sent from the type code.
            members.read_string();
            Frame f = new Frame(USER_ERROR);
            f.writeInt(requestId).writeStr(tc.id()).writeInt(tc.member_count());
            for (int i = 0; i < tc.member_count(); i++) {
                IntHolder dims = new IntHolder();
                int base = BridgeProtocolEngine.typeCodeToIomType(tc.member_type(i), dims);
                f.writeInt(base + dims.value);
                writeData(f, base, dims.value, members);
            }
            send(f);
        } catch (org.omg.CORBA.TypeCodePackage.BadKind | org.omg.CORBA.TypeCodePackage.Bounds ex) {
            // A type code that cannot be walked becomes a SYSTEM_ERROR INTERNAL for the same
            // request, so the caller is still answered.
            sendSystemError(localObjectId, interfaceId, requestId, new INTERNAL(ex.toString()));
        }
    }

    public void reconcileParameters(ParameterHandleInterface output, NVList inputs) {
        // output must be a Parameters from readParameters. Its values hold only in and inout
        // arguments, in order, so next advances only for those, and out arguments are left
        // untouched.
        List values = ((Parameters) output).values;
        int next = 0;
        int count = inputs == null ? 0 : inputs.count();
        for (int i = 0; i < count; i++) {
            NamedValue nv = item(inputs, i);
            if (nv.flags() != ARG_OUT.value)
                setAny(nv.value(), values.get(next++));
        }
    }

    /**
     * The values are plain objects, left to the collector.
     */
    public void releaseParameters(ParameterHandleInterface input) {
    }

    public void dispatchTask(Runnable task) {
        tasks.enqueueTask(task);
    }

    public void close() {
        // CLOSE is sent only over a live connection. A failed send is ignored because the socket
        // is closed next anyway.
        if (connected) {
            try {
                send(new Frame(CLOSE));
            } catch (COMM_FAILURE ex) {
                // the connection is gone already
            }
        }
        // Cleared before the socket closes, so the reader, which then fails, does not report an
        // exit to the engine.
        connected = false;
        closeSocket();
        if (tasks != null)
            tasks.shutDown(false);
    }

    /**
     * The reader: hands replies to the waiting callers, and requests and events from the server to
     * the engine, until the connection ends.
     */
    public void run() {
        // Any I/O, crypto or decoding failure ends the loop. A RuntimeException from the engine
        // while dispatching ends it too.
        try {
            while (true) {
                Body body = receive(encryptAll);
                int type = body.readByte();
                // Replies of all three kinds are filed by request id for call(). Any message type
                // not handled below is read and dropped.
                if (type == REPLY || type == USER_ERROR || type == SYSTEM_ERROR) {
                    int requestId = body.readInt();
                    synchronized (replies) {
                        // The body stays positioned after the request id, and call() reads the
                        // rest. notifyAll wakes all waiters, and each one checks for its own id.
                        replies.put(Integer.valueOf(requestId), new Object[] {Integer.valueOf(type), body});
                        replies.notifyAll();
                    }
                } else if (type == REQUEST) {
                    int requestId = body.readInt();
                    int objectId = body.readInt();
                    String interfaceId = body.readStr();
                    String operation = body.readStr();
                    Parameters parameters = readParameters(body);
                    // The engine gets the request id and must pass it back to sendReply,
                    // sendUserError or sendSystemError.
                    engine.dispatchRequest(objectId, interfaceId, operation, requestId, parameters);
                } else if (type == EVENT) {
                    int objectId = body.readInt();
                    String interfaceId = body.readStr();
                    String name = body.readStr();
                    engine.dispatchEvent(objectId, interfaceId, name, readParameters(body));
                }
            }
        } catch (IOException | CryptoException | RuntimeException ex) {
            // the connection ended
        }
        // close() clears connected before closing the socket, so wasConnected is false when the
        // reader ends because of close(). Only a connection lost from the other side, or a bad
        // message, reaches accessMethodExit.
        boolean wasConnected = connected;
        connected = false;
        // Wakes every caller still waiting in call(). They see connected false and throw
        // COMM_FAILURE.
        synchronized (replies) {
            replies.notifyAll();
        }
        if (wasConnected) {
            closeSocket();
            engine.accessMethodExit();
        }
    }

    // ------------------------------------------------------------------ frames

    /** A message body being written. */
    private static final class Frame {
        private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

        private int requestId;

        Frame(int type) {
            writeByte(type);
        }

        Frame writeByte(int v) {
            bytes.write(v);
            return this;
        }

        Frame writeBoolean(boolean v) {
            return writeByte(v ? 1 : 0);
        }

        Frame writeShort(int v) {
            // ByteArrayOutputStream.write keeps only the low 8 bits, so shifting without a mask is
            // enough. writeInt and writeLong build on this, high part first (big-endian).
            return writeByte(v >> 8).writeByte(v);
        }

        Frame writeInt(int v) {
            return writeShort(v >> 16).writeShort(v);
        }

        Frame writeLong(long v) {
            return writeInt((int) (v >> 32)).writeInt((int) v);
        }

        Frame writeStr(String s) {
            byte[] b = s.getBytes(StandardCharsets.UTF_8);
            writeInt(b.length);
            bytes.write(b, 0, b.length);
            return this;
        }

        byte[] bytes() {
            return bytes.toByteArray();
        }
    }

    /** A message body being read; running past its end is a protocol error. */
    private static final class Body {
        private final DataInputStream data;

        Body(byte[] bytes, int length) {
            data = new DataInputStream(new ByteArrayInputStream(bytes, 0, length));
        }

        private static COMM_FAILURE truncated() {
            return new COMM_FAILURE("truncated message", 0, CompletionStatus.COMPLETED_MAYBE);
        }

        byte readByte() {
            try {
                return data.readByte();
            } catch (IOException ex) {
                throw truncated();
            }
        }

        boolean readBoolean() {
            return readByte() != 0;
        }

        short readShort() {
            // The low byte is masked so its sign does not spread into the high byte. Bytes 0x01
            // 0xFF give 0x01FF = 511, not -1. readInt and readLong mask their low halves the same
            // way.
            return (short) ((readByte() << 8) | (readByte() & 0xff));
        }

        int readInt() {
            return (readShort() << 16) | (readShort() & 0xffff);
        }

        long readLong() {
            return ((long) readInt() << 32) | (readInt() & 0xffffffffL);
        }

        String readStr() {
            // A count past the end of the body ends in truncated(), like any other short read.
            byte[] b = new byte[readInt()];
            try {
                data.readFully(b);
            } catch (IOException ex) {
                throw truncated();
            }
            return new String(b, StandardCharsets.UTF_8);
        }
    }

    private Frame request(int type) {
        Frame f = new Frame(type);
        synchronized (replies) {
            // Taken under the replies lock because callers on several threads number requests
            // concurrently. Ids start at 1.
            f.requestId = ++requestCounter;
        }
        // The request id follows the type byte, where run() and the peer read it.
        return f.writeInt(f.requestId);
    }

    private void send(Frame f) {
        send(f, encryptAll);
    }

    private void send(Frame f, boolean encrypted) {
        byte[] body = f.bytes();
        try {
            // One lock per frame, so concurrent senders never interleave a length with another
            // body. The flush sends the frame at once.
            synchronized (out) {
                DataOutputStream data = new DataOutputStream(out);
                if (encrypted) {
                    // An encrypted frame's length counts cipher text, as the receiver reads
                    // exactly that many bytes to decrypt.
                    data.writeInt(cipher.getCipherTextLength(body.length));
                    cipher.encrypt(body, 0, body.length, data);
                } else {
                    data.writeInt(body.length);
                    data.write(body);
                }
                data.flush();
            }
        } catch (IOException | CryptoException ex) {
            throw new COMM_FAILURE(ex.toString(), 0, CompletionStatus.COMPLETED_NO);
        }
    }

    private Body receive(boolean encrypted) throws IOException, CryptoException {
        int length = in.readInt();
        if (encrypted) {
            // The buffer is sized for the largest plain text this cipher text can yield. The Body
            // is limited to the length decrypt reports.
            byte[] plain = new byte[cipher.getMaxPlainTextLength(length)];
            return new Body(plain, cipher.decrypt(in, length, plain, 0));
        }
        byte[] plain = new byte[length];
        in.readFully(plain);
        return new Body(plain, length);
    }

    /** Reads a connect step's answer; a SYSTEM_ERROR is thrown. */
    private Body expect(int type, boolean encrypted) throws IOException, CryptoException {
        Body body = receive(encrypted);
        int got = body.readByte();
        if (got == SYSTEM_ERROR) {
            // Skips the request id so systemError starts at the exception name.
            body.readInt();
            throw systemError(body);
        }
        if (got != type)
            throw new COMM_FAILURE("unexpected message " + got, 0, CompletionStatus.COMPLETED_NO);
        return body;
    }

    /** Sends a request and waits for its reply; errors are thrown. */
    private Body call(Frame f) {
        Integer requestId = Integer.valueOf(f.requestId);
        send(f);
        Object[] reply;
        synchronized (replies) {
            // The check and the wait share the replies lock, so a reply filed between send and
            // wait is not missed. The loop also ends when the connection drops.
            while (connected && !replies.containsKey(requestId)) {
                try {
                    replies.wait();
                } catch (InterruptedException ex) {
                    throw new COMM_FAILURE(ex.toString(), 0, CompletionStatus.COMPLETED_MAYBE);
                }
            }
            reply = (Object[]) replies.remove(requestId);
        }
        // No reply means the connection ended. The request may or may not have run, hence
        // COMPLETED_MAYBE.
        if (reply == null)
            throw new COMM_FAILURE("the connection was closed", 0, CompletionStatus.COMPLETED_MAYBE);
        Body body = (Body) reply[1];
        int type = ((Integer) reply[0]).intValue();
        // run() already read the request id, so the body starts at the exception fields.
        if (type == SYSTEM_ERROR)
            throw systemError(body);
        if (type == USER_ERROR) {
            String id = body.readStr();
            // Members are decoded as plain values and handed over with the repository id. No user
            // exception class is built here.
            Object[] members = new Object[body.readInt()];
            for (int i = 0; i < members.length; i++)
                members[i] = readValue(body);
            throw new UnexpectedUserException(id, members);
        }
        return body;
    }

    private static SystemException systemError(Body body) {
        String name = body.readStr();
        int minor = body.readInt();
        CompletionStatus completed = CompletionStatus.from_int(body.readInt());
        String message = body.readStr();
        try {
            // The sender's simple class name is mapped back into org.omg.CORBA. A name not found
            // there, a class that is not a SystemException, or one lacking the (String, int,
            // CompletionStatus) constructor becomes UNKNOWN, with the name kept in the message.
            Class c = Class.forName("org.omg.CORBA." + name);
            return (SystemException) c.getConstructor(String.class, int.class, CompletionStatus.class)
                    .newInstance(message, Integer.valueOf(minor), completed);
        } catch (ReflectiveOperationException | ClassCastException ex) {
            return new UNKNOWN(name + ": " + message, minor, completed);
        }
    }

    // ------------------------------------------------------------------ values

    /** The arguments of a request or an event from the server, in the order sent. */
    private static final class Parameters implements ParameterHandleInterface {
        /**
         * Values are kept in arrival order, and references is counted under this object's lock.
         */
        private final List values = new ArrayList();

        private int references;

        public boolean isEmpty() {
            return values.isEmpty();
        }

        public synchronized int incrementReferenceCount() {
            return ++references;
        }

        public synchronized int decrementReferenceCount() {
            return --references;
        }
    }

    private Parameters readParameters(Body body) {
        Parameters parameters = new Parameters();
        int count = body.readInt();
        for (int i = 0; i < count; i++) {
            int flags = body.readByte();
            // An out argument's type code is read and dropped, so values holds in and inout
            // arguments only. reconcileParameters relies on this.
            if (flags == ARG_OUT.value)
                body.readInt();
            else
                parameters.values.add(readValue(body));
        }
        return parameters;
    }

    private void readResults(Body body, NVList result, Any returnValue) {
        int count = result == null ? 0 : result.count();
        for (int i = 0; i < count; i++) {
            NamedValue nv = item(result, i);
            if (nv.flags() != ARG_IN.value)
                setAny(nv.value(), readValue(body));
        }
        // The return slot is always read, even when the caller wants none. A VOID code yields
        // null.
        Object value = readValue(body);
        if (returnValue != null)
            setAny(returnValue, value);
    }

    /** Puts a value read off the wire into an Any of the type the caller set. */
    private void setAny(Any any, Object value) {
        TypeCode tc = any.type();
        // Object references are inserted directly. Other values are marshalled with the caller's
        // type code and read back, so the Any keeps that type.
        if (tc.kind() == TCKind.tk_objref) {
            any.insert_Object((org.omg.CORBA.Object) value);
            return;
        }
        org.omg.CORBA.portable.OutputStream data = engine.getORB().create_output_stream();
        RequestImpl.writeValue(data, tc, value);
        any.read_value(data.create_input_stream(), tc);
    }

    private static int typeCode(TypeCode tc) {
        IntHolder dims = new IntHolder();
        return BridgeProtocolEngine.typeCodeToIomType(tc, dims) + dims.value;
    }

    private void writeValue(Frame f, Any any) {
        IntHolder dims = new IntHolder();
        int base = BridgeProtocolEngine.typeCodeToIomType(any.type(), dims);
        f.writeInt(base + dims.value);
        // Only a single object is sent as an id. An object array reaches writeData and is refused
        // there.
        if (base == BridgeProtocolEngine.IT_OBJECT && dims.value == 0)
            f.writeInt(engine.objectToObjectID(any.extract_Object()));
        else
            writeData(f, base, dims.value, any.create_input_stream());
    }

    private static void writeData(Frame f, int base, int dims, InputStream data) {
        if (dims > 0) {
            // Arrays in the Any's stream carry a ulong element count, which goes on the wire as an
            // int. Each element recurses with one dimension fewer.
            int n = data.read_ulong();
            f.writeInt(n);
            for (int i = 0; i < n; i++)
                writeData(f, base, dims - 1, data);
            return;
        }
        switch (base) {
        case BridgeProtocolEngine.IT_BOOLEAN:
            f.writeBoolean(data.read_boolean());
            break;
        case BridgeProtocolEngine.IT_OCTET:
            f.writeByte(data.read_octet());
            break;
        case BridgeProtocolEngine.IT_SHORT:
            f.writeShort(data.read_short());
            break;
        case BridgeProtocolEngine.IT_LONG:
        case BridgeProtocolEngine.IT_ENUM:
            f.writeInt(data.read_long());
            break;
        case BridgeProtocolEngine.IT_FLOAT:
            // Floats and doubles go as their IEEE bits through writeInt and writeLong.
            f.writeInt(Float.floatToIntBits(data.read_float()));
            break;
        case BridgeProtocolEngine.IT_DOUBLE:
            f.writeLong(Double.doubleToLongBits(data.read_double()));
            break;
        case BridgeProtocolEngine.IT_STRING:
            f.writeStr(data.read_string());
            break;
        case BridgeProtocolEngine.IT_DATETIME:
            // Date-times are converted with corbaToSas and sent as the bits of a double.
            f.writeLong(Double.doubleToLongBits(BridgeProtocolEngine.corbaToSas(data.read_longlong())));
            break;
        case BridgeProtocolEngine.IT_UUID:
            f.writeStr(BridgeProtocolEngine.uuidToString(data));
            break;
        default:
            throw new BAD_PARAM("type code " + base + " cannot be sent in an array");
        }
    }

    private Object readValue(Body body) {
        int code = body.readInt();
        if (code == VOID)
            return null;
        if (code == BridgeProtocolEngine.IT_OBJECT)
            return engine.objectIDToObject(body.readInt());
        // Array codes are base + dims, as writeValue sends base + dims.value, so dims is recovered
        // modulo 3. This needs each base code below IT_OBJECT to be a multiple of 3, and codes
        // from IT_OBJECT on to be multiples of 3 counted from IT_DATETIME. Example: for such a
        // base b, a 2D array arrives as b + 2, giving dims 2 and base b.
        int dims = (code < BridgeProtocolEngine.IT_OBJECT ? code : code - BridgeProtocolEngine.IT_DATETIME) % 3;
        return readData(body, code - dims, dims);
    }

    private static Object readData(Body body, int base, int dims) {
        if (dims > 0) {
            Object[] elements = new Object[body.readInt()];
            for (int i = 0; i < elements.length; i++)
                elements[i] = readData(body, base, dims - 1);
            return elements;
        }
        switch (base) {
        case BridgeProtocolEngine.IT_BOOLEAN:
            return Boolean.valueOf(body.readBoolean());
        case BridgeProtocolEngine.IT_OCTET:
            return Byte.valueOf(body.readByte());
        case BridgeProtocolEngine.IT_SHORT:
            return Short.valueOf(body.readShort());
        case BridgeProtocolEngine.IT_LONG:
        case BridgeProtocolEngine.IT_ENUM:
            return Integer.valueOf(body.readInt());
        case BridgeProtocolEngine.IT_FLOAT:
            return Float.valueOf(Float.intBitsToFloat(body.readInt()));
        case BridgeProtocolEngine.IT_DOUBLE:
            return Double.valueOf(Double.longBitsToDouble(body.readLong()));
        case BridgeProtocolEngine.IT_STRING:
        case BridgeProtocolEngine.IT_UUID:
            // A uuid comes back as its string form.
            return body.readStr();
        case BridgeProtocolEngine.IT_DATETIME:
            // Converted back with sasToCorba and returned as a Long.
            return Long.valueOf(BridgeProtocolEngine.sasToCorba(Double.longBitsToDouble(body.readLong())));
        default:
            // After an unknown code, the rest of the body cannot be decoded, so decoding stops
            // here.
            throw new COMM_FAILURE("unknown type code " + base, 0, CompletionStatus.COMPLETED_MAYBE);
        }
    }

    // ------------------------------------------------------------------ helpers

    private String property(String name, String defaultValue) {
        Object value = properties.get(name);
        // Properties.get skips any defaults table. Values that are not strings are used through
        // toString.
        return value == null ? defaultValue : value.toString();
    }

    private static NamedValue item(NVList list, int i) {
        try {
            return list.item(i);
        } catch (Bounds ex) {
            throw new INTERNAL(ex.toString());
        }
    }

    private void closeSocket() {
        try {
            if (socket != null)
                socket.close();
        } catch (IOException ex) {
            // closing anyway
        }
    }
}
