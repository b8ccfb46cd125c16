/*
 * Stand-in for the metadata server and the IOM workspace server, hosts that can't be had here.
 * It speaks the server's side of the bridge wire format written in the class comment of
 * com.ralnoro.net.brg.sam.SocketAccessMethod, lets in the users listed in its XML data file
 * (refusing any other with NO_PERMISSION minor 4), and serves the class ids
 * 2887e7d7-4780-11d4-879f-00c04f38f0db (metadata server: MetadataServer) and
 * 440196d4-90f0-11d0-9f41-00a024bb830c (workspace server: Workspace) from the store in Store.
 *
 *   java com.ralnoro.standin.StandInServer PORT DATAFILE
 *
 * Tests start it in-process with StandInServer.start(0, dataFile) and stop it with close().
 */
package com.ralnoro.standin;

import com.ralnoro.net.crypto.CipherInterface;
import com.ralnoro.net.crypto.sas.SasCrypto;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.INV_OBJREF;
import org.omg.CORBA.NO_PERMISSION;
import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.UserException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public class StandInServer implements Runnable, AutoCloseable {

    static final int CONNECT = 1, ACCEPT = 2, LOGIN = 3, WELCOME = 4, NEW_OBJECT = 5, INTERFACE = 6, EVENTS = 7,
            ADVISE = 8, UNADVISE = 9, REQUEST = 10, REPLY = 11, USER_ERROR = 12, SYSTEM_ERROR = 13, CLOSE = 15;

    static final int IT_OBJECT = 24, IT_DATETIME = 27, VOID = -1;

    private final ServerSocket listener;

    private final Store store;

    private int sessions;

    private int openSessions;

    private int encryptedSessions;

    private int liveObjects;

    public static void main(String[] args) throws Exception {
        StandInServer server = start(Integer.parseInt(args[0]), new File(args[1]));
        System.out.println("stand-in server listening on port " + server.getPort());
    }

    public static StandInServer start(int port, File dataFile) throws Exception {
        StandInServer server = new StandInServer(port, new Store(dataFile));
        Thread thread = new Thread(server, "stand-in server");
        thread.start();
        return server;
    }

    private StandInServer(int port, Store store) throws IOException {
        this.listener = new ServerSocket(port);
        this.store = store;
    }

    public int getPort() {
        return listener.getLocalPort();
    }

    public Store getStore() {
        return store;
    }

    /** The number of connections logged in and not yet closed. */
    public synchronized int getOpenSessions() {
        return openSessions;
    }

    /** Waits up to two seconds for the number of open sessions to reach expected; returns it then. */
    public int awaitOpenSessions(int expected) throws InterruptedException {
        for (int i = 0; i < 200 && getOpenSessions() != expected; i++)
            Thread.sleep(10);
        return getOpenSessions();
    }

    public void close() throws IOException {
        listener.close();
    }

    public void run() {
        try {
            while (true) {
                Socket socket = listener.accept();
                int number;
                synchronized (this) {
                    number = ++sessions;
                }
                Thread thread = new Thread(new Session(socket, number), "stand-in session " + number);
                thread.setDaemon(true);
                thread.start();
            }
        } catch (IOException ex) {
            // the listener was closed
        }
    }

    /** The number of connections whose traffic went through SasCrypto. */
    public synchronized int getEncryptedSessions() {
        return encryptedSessions;
    }

    /** The number of objects clients hold references to, over all connections. */
    public synchronized int getLiveObjects() {
        return liveObjects;
    }

    private synchronized void opened(int change) {
        openSessions += change;
    }

    private synchronized void counted(int objects, int encrypted) {
        liveObjects += objects;
        encryptedSessions += encrypted;
    }

    /** One client connection: the handshake, then the requests until CLOSE or end of stream. */
    public final class Session implements Runnable {

        private final Socket socket;

        private final int number;

        private DataInputStream in;

        private DataOutputStream out;

        private CipherInterface cipher;

        private boolean encryptAll;

        private String user;

        private int objectCounter;

        private final Map<Integer, Servant> objects = new HashMap<>();

        Session(Socket socket, int number) {
            this.socket = socket;
            this.number = number;
        }

        /** The user name this connection logged in with. */
        public String getUser() {
            return user;
        }

        public Store getStore() {
            return store;
        }

        public void run() {
            boolean loggedIn = false;
            try {
                in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
                out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
                loggedIn = handshake();
                while (loggedIn) {
                    Body body = receive(encryptAll);
                    int type = body.readByte();
                    if (type == CLOSE)
                        break;
                    int requestId = body.readInt();
                    Frame reply = new Frame(REPLY).writeInt(requestId);
                    try {
                        answer(type, body, reply);
                    } catch (UserException ex) {
                        reply = userError(requestId, ex);
                    } catch (SystemException ex) {
                        reply = systemError(requestId, ex);
                    } catch (RuntimeException ex) {
                        reply = systemError(requestId, new UNKNOWN(ex.toString()));
                    }
                    send(reply, encryptAll);
                }
            } catch (Exception ex) {
                // the client went away
            } finally {
                synchronized (this) {
                    counted(-objects.size(), 0);
                    objects.clear();
                }
                if (user != null)
                    opened(-1);
                try {
                    socket.close();
                } catch (IOException ex) {
                    // closed anyway
                }
            }
        }

        private boolean handshake() throws Exception {
            Body hello = expect(CONNECT, false);
            String policy = hello.readStr();
            String offered = hello.readStr();
            String content = hello.readStr();
            boolean encrypt = !policy.equals("none") && offered.equalsIgnoreCase("sasproprietary");
            send(new Frame(ACCEPT).writeStr(encrypt ? "sasproprietary" : ""), false);
            if (encrypt) {
                cipher = new SasCrypto(new Properties()).openCipher();
                cipher.keyExchange(in, out);
                counted(0, 1);
            }
            Body login = expect(LOGIN, encrypt);
            encryptAll = encrypt && content.equals("all");
            String name = login.readStr();
            String password = login.readStr();
            if (!store.checkUser(name, password)) {
                send(systemError(0, new NO_PERMISSION("The user name or password of \"" + name + "\" was refused.", 4,
                        org.omg.CORBA.CompletionStatus.COMPLETED_NO)), encryptAll);
                return false;
            }
            user = name;
            opened(1); // before the welcome, so a client that has connected finds itself counted
            send(new Frame(WELCOME).writeInt(number << 20), encryptAll);
            return true;
        }

        private void answer(int type, Body body, Frame reply) throws UserException {
            if (type == NEW_OBJECT) {
                String classId = body.readStr();
                Servant servant = Servant.create(classId, this);
                if (servant == null)
                    throw new INV_OBJREF("The server has no class " + classId + ".");
                reply.writeInt(register(servant));
            } else if (type == INTERFACE) {
                Servant servant = servant(body.readInt());
                reply.writeBoolean(servant.supports(body.readStr()));
            } else if (type == EVENTS) {
                servant(body.readInt());
                reply.writeInt(-1); // no served object raises events
            } else if (type == REQUEST) {
                request(body, reply);
            } else {
                throw new BAD_OPERATION("Message " + type + " is not served.");
            }
        }

        private void request(Body body, Frame reply) throws UserException {
            int objectId = body.readInt();
            String interfaceId = body.readStr();
            String operation = body.readStr();
            Object[] args = new Object[body.readInt()];
            int[] flags = new int[args.length];
            int[] types = new int[args.length];
            for (int i = 0; i < args.length; i++) {
                flags[i] = body.readByte();
                types[i] = body.readInt();
                if (flags[i] != 2)
                    args[i] = readData(body, types[i]);
            }
            int returnType = body.readInt();
            Servant servant = servant(objectId);
            Object result;
            if (operation.equals("Release") && interfaceId.isEmpty()) {
                result = Integer.valueOf(release(servant));
            } else {
                if (!servant.supports(interfaceId))
                    throw new BAD_OPERATION("The object does not support interface " + interfaceId + ".");
                result = servant.invoke(interfaceId, operation, args);
            }
            for (int i = 0; i < args.length; i++)
                if (flags[i] != 1)
                    writeValue(reply, types[i], args[i]);
            writeValue(reply, returnType, result);
        }

        /** Registers a servant handed to the client, or counts one more reference to it. */
        private synchronized int register(Servant servant) {
            if (servant.id == 0) {
                servant.id = ++objectCounter;
                objects.put(servant.id, servant);
                counted(1, 0);
            }
            servant.references++;
            return servant.id;
        }

        private synchronized int release(Servant servant) {
            if (--servant.references == 0)
                remove(servant);
            return servant.references;
        }

        /** Drops a servant whatever the client still holds, as IWorkspace.Close does. */
        synchronized void remove(Servant servant) {
            if (objects.remove(servant.id) != null)
                counted(-1, 0);
        }

        /** Looks up an object id the client sent: the server's own ids come with the top bit set. */
        private synchronized Servant servant(int objectId) {
            Servant servant = objects.get(objectId & 0x7fffffff);
            if (servant == null)
                throw new OBJECT_NOT_EXIST("Object " + (objectId & 0x7fffffff) + " does not exist.");
            return servant;
        }

        // -------------------------------------------------------------- errors

        private Frame systemError(int requestId, SystemException ex) {
            return new Frame(SYSTEM_ERROR).writeInt(requestId).writeStr(ex.getClass().getSimpleName())
                    .writeInt(ex.minor).writeInt(ex.completed.value())
                    .writeStr(ex.getMessage() == null ? "" : ex.getMessage());
        }

        /** A user exception goes out with its Helper's id and its members, all strings here. */
        private Frame userError(int requestId, UserException ex) {
            try {
                Class<?> helper = Class.forName(ex.getClass().getName() + "Helper");
                OutputStream cdr = org.omg.CORBA.ORB.init().create_output_stream();
                helper.getMethod("write", OutputStream.class, ex.getClass()).invoke(null, cdr, ex);
                TypeCode tc = (TypeCode) helper.getMethod("type").invoke(null);
                InputStream members = cdr.create_input_stream();
                Frame f = new Frame(USER_ERROR).writeInt(requestId).writeStr(members.read_string());
                f.writeInt(tc.member_count());
                for (int i = 0; i < tc.member_count(); i++)
                    f.writeInt(18).writeStr(members.read_string());
                return f;
            } catch (Exception e) {
                return systemError(requestId, new UNKNOWN(e.toString()));
            }
        }

        // -------------------------------------------------------------- values

        /** Reads a value's data: IT_* codes as in SocketAccessMethod; objects as Servants. */
        private Object readData(Body body, int code) {
            if (code == IT_OBJECT) {
                int id = body.readInt();
                return id == 0 ? null : servant(id);
            }
            int dims = (code < IT_OBJECT ? code : code - IT_DATETIME) % 3;
            return readData(body, code - dims, dims);
        }

        private Object readData(Body body, int base, int dims) {
            if (dims > 0) {
                Object[] elements = new Object[body.readInt()];
                for (int i = 0; i < elements.length; i++)
                    elements[i] = readData(body, base, dims - 1);
                return elements;
            }
            switch (base) {
            case 0: return Boolean.valueOf(body.readByte() != 0);
            case 3: return Byte.valueOf((byte) body.readByte());
            case 6: return Short.valueOf((short) ((body.readByte() << 8) | (body.readByte() & 0xff)));
            case 9: case 21: return Integer.valueOf(body.readInt());
            case 12: return Float.valueOf(Float.intBitsToFloat(body.readInt()));
            case 15: case 27: return Double.valueOf(Double.longBitsToDouble(body.readLong()));
            case 18: case 30: return body.readStr();
            default: throw new BAD_OPERATION("Unknown type code " + base + ".");
            }
        }

        /** Writes a value with the type code the client declared for it. */
        private void writeValue(Frame f, int code, Object value) {
            f.writeInt(code);
            if (code == VOID)
                return;
            if (code == IT_OBJECT) {
                f.writeInt(value == null ? 0 : register((Servant) value));
                return;
            }
            int dims = (code < IT_OBJECT ? code : code - IT_DATETIME) % 3;
            writeData(f, code - dims, dims, value);
        }

        private void writeData(Frame f, int base, int dims, Object value) {
            if (dims > 0) {
                Object[] elements = (Object[]) value;
                f.writeInt(elements.length);
                for (Object element : elements)
                    writeData(f, base, dims - 1, element);
                return;
            }
            switch (base) {
            case 0: f.writeBoolean((Boolean) value); break;
            case 3: f.writeByte(((Number) value).intValue()); break;
            case 6: f.writeByte(((Number) value).intValue() >> 8).writeByte(((Number) value).intValue()); break;
            case 9: case 21: f.writeInt(((Number) value).intValue()); break;
            case 12: f.writeInt(Float.floatToIntBits(((Number) value).floatValue())); break;
            case 15: case 27: f.writeLong(Double.doubleToLongBits(((Number) value).doubleValue())); break;
            case 18: case 30: f.writeStr((String) value); break;
            default: throw new BAD_OPERATION("Unknown type code " + base + ".");
            }
        }

        // -------------------------------------------------------------- frames

        private Body expect(int type, boolean encrypted) throws Exception {
            Body body = receive(encrypted);
            if (body.readByte() != type)
                throw new IOException("expected message " + type);
            return body;
        }

        private Body receive(boolean encrypted) throws Exception {
            int length = in.readInt();
            byte[] plain;
            if (encrypted) {
                plain = new byte[cipher.getMaxPlainTextLength(length)];
                length = cipher.decrypt(in, length, plain, 0);
            } else {
                plain = new byte[length];
                in.readFully(plain);
            }
            return new Body(new DataInputStream(new ByteArrayInputStream(plain, 0, length)));
        }

        private void send(Frame f, boolean encrypted) throws Exception {
            byte[] body = f.bytes.toByteArray();
            synchronized (out) {
                if (encrypted) {
                    out.writeInt(cipher.getCipherTextLength(body.length));
                    cipher.encrypt(body, 0, body.length, out);
                } else {
                    out.writeInt(body.length);
                    out.write(body);
                }
                out.flush();
            }
        }
    }

    /** A message body being written. */
    static final class Frame {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

        private final DataOutputStream data = new DataOutputStream(bytes);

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

        Frame writeInt(int v) {
            try {
                data.writeInt(v);
            } catch (IOException ex) {
                throw new IllegalStateException(ex);
            }
            return this;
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
    }

    /** A message body being read. */
    static final class Body {
        private final DataInputStream data;

        Body(DataInputStream data) {
            this.data = data;
        }

        int readByte() {
            try {
                return data.readByte();
            } catch (IOException ex) {
                throw new BAD_OPERATION("Truncated message.");
            }
        }

        int readInt() {
            return (readByte() << 24) | ((readByte() & 0xff) << 16) | ((readByte() & 0xff) << 8) | (readByte() & 0xff);
        }

        long readLong() {
            return ((long) readInt() << 32) | (readInt() & 0xffffffffL);
        }

        String readStr() {
            byte[] b = new byte[readInt()];
            for (int i = 0; i < b.length; i++)
                b[i] = (byte) readByte();
            return new String(b, StandardCharsets.UTF_8);
        }
    }
}
