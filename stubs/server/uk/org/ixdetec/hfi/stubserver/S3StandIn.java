// Stand-in for Amazon S3, the object store the app's AWS SDK uploads media to and reads them back from. Amazon's
// hosts cannot be reached from this machine, so its network setting (the JVM's default ProxySelector) sends each
// https connection to an *.amazonaws.com host to a local tunnel that answers S3's requests itself, keeping the objects
// in memory. The certificate it shows (s3-standin.p12, made with keytool for the S3 host names) is trusted by this JVM.
package uk.org.ixdetec.hfi.stubserver;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

public final class S3StandIn {

    private static final char[] PASSWORD = "standin".toCharArray();
    /** Objects by "bucket/key". */
    private static final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private static SSLContext serverContext;
    private static ServerSocket tunnel;
    private static SSLContext clientContext;

    private S3StandIn() {
    }

    /** Starts the server and its tunnel once, and points this JVM's Amazon connections at them. */
    static synchronized void start() throws Exception {
        if (tunnel == null) {
            initTlsWithJdkProviders();
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream("stubs/server/s3-standin.p12")) {
                keys.load(in, PASSWORD);
            }
            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(keys, PASSWORD);
            serverContext = SSLContext.getInstance("TLS");
            serverContext.init(kmf.getKeyManagers(), null, null);
            KeyStore trusted = KeyStore.getInstance("PKCS12");
            trusted.load(null, null);
            trusted.setCertificateEntry("s3", keys.getCertificate("s3"));
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(trusted);
            clientContext = SSLContext.getInstance("TLS");
            clientContext.init(null, tmf.getTrustManagers(), null);

            tunnel = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
            daemon(S3StandIn::acceptTunnels).start();
        }
        // again on each start: another Robolectric sandbox may have pointed these JVM-wide settings at its own server
        HttpsURLConnection.setDefaultSSLSocketFactory(clientContext.getSocketFactory());
        Proxy toTunnel = new Proxy(Proxy.Type.HTTP, tunnel.getLocalSocketAddress());
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                boolean amazon = "https".equalsIgnoreCase(uri.getScheme()) && uri.getHost() != null
                        && uri.getHost().endsWith(".amazonaws.com");
                return Collections.singletonList(amazon ? toTunnel : Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
    }

    /**
     * The JDK's TLS builds its table of named curves once per JVM, from the first provider of EC parameters. Robolectric
     * puts Conscrypt first, which cannot describe some of those curves, and TLS then fails for the rest of the run; so
     * the table is built here while the JDK's own providers come first.
     */
    private static void initTlsWithJdkProviders() throws Exception {
        List<Provider> ahead = new ArrayList<>();
        while (Security.getProvider("SUN") != null && !Security.getProviders()[0].getName().equals("SUN")) {
            ahead.add(Security.getProviders()[0]);
            Security.removeProvider(ahead.get(ahead.size() - 1).getName());
        }
        try {
            SSLContext.getDefault().createSSLEngine();
        } finally {
            for (int i = 0; i < ahead.size(); i++) {
                Security.insertProviderAt(ahead.get(i), i + 1);
            }
        }
    }

    static void reset() {
        objects.clear();
    }

    /** The stored object at "bucket/key", or null. */
    public static byte[] object(String bucketAndKey) {
        return objects.get(bucketAndKey);
    }

    /** The "bucket/key" names of the stored objects, sorted. */
    public static Set<String> keys() {
        return new TreeSet<>(objects.keySet());
    }

    private static Thread daemon(Runnable task) {
        Thread t = new Thread(task, "s3-stand-in");
        t.setDaemon(true);
        return t;
    }

    /**
     * An HTTP proxy that only tunnels (CONNECT) and ends each tunnel itself: TLS with the stand-in's certificate, then
     * one S3 request a connection. PUT stores, GET and HEAD read, DELETE removes; the bucket is the first part of the
     * host name, or of the path where the host is S3's own.
     */
    private static void acceptTunnels() {
        while (true) {
            try {
                Socket client = tunnel.accept();
                StubServer.answering(true);
                daemon(() -> {
                    try (Socket c = client) {
                        if (readHead(c.getInputStream()) == null) {
                            return;
                        }
                        c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                        try (SSLSocket tls = (SSLSocket) serverContext.getSocketFactory().createSocket(c, "localhost", c.getPort(), false)) {
                            tls.setUseClientMode(false);
                            serve(tls.getInputStream(), tls.getOutputStream());
                        }
                    } catch (Exception ignored) {
                        // the client went away
                    } finally {
                        StubServer.answering(false);
                    }
                }).start();
            } catch (IOException e) {
                return;
            }
        }
    }

    /** The request line and headers up to the empty line (header names in lower case), or null at the stream's end. */
    private static List<String> readHead(InputStream in) throws IOException {
        List<String> lines = new ArrayList<>();
        StringBuilder line = new StringBuilder();
        for (int b; (b = in.read()) >= 0; ) {
            if (b == '\n') {
                if (line.length() == 0) {
                    return lines;
                }
                int colon = lines.isEmpty() ? 0 : Math.max(line.indexOf(":"), 0);
                lines.add(line.substring(0, colon).toLowerCase(Locale.ROOT) + line.substring(colon));
                line.setLength(0);
            } else if (b != '\r') {
                line.append((char) b);
            }
        }
        return null;
    }

    private static String header(List<String> head, String name) {
        for (String line : head) {
            if (line.startsWith(name + ":")) {
                return line.substring(name.length() + 1).trim();
            }
        }
        return null;
    }

    private static void serve(InputStream in, OutputStream out) throws IOException {
        List<String> head = readHead(in);
        if (head == null) {
            return;
        }
        String[] request = head.get(0).split(" ");
        String host = header(head, "host").replaceAll(":\\d+$", "");
        String bucket = host.replaceAll("^(?:(.+)\\.)?s3[.-][^/]*amazonaws\\.com$", "$1");
        String path = URLDecoder.decode(request[1].replaceAll("\\?.*", "").replace("+", "%2B"), StandardCharsets.UTF_8.name());
        String name = (bucket.isEmpty() ? "" : bucket + "/") + path.substring(1);
        String length = header(head, "content-length");
        byte[] body = in.readNBytes(length == null ? 0 : Integer.parseInt(length));
        byte[] object = null;
        String status = "200 OK";
        if (request[0].equals("PUT")) {
            objects.put(name, body);
            object = body;
        } else if (request[0].equals("DELETE")) {
            objects.remove(name);
            status = "204 No Content";
        } else {
            object = objects.get(name);
            // the objects the seeded data names, such as the faces of a beacon's criteria: stubs/server/s3/BUCKET/KEY
            java.io.File seeded = new java.io.File("stubs/server/s3", name);
            if (object == null && !name.contains("..") && seeded.isFile()) {
                object = java.nio.file.Files.readAllBytes(seeded.toPath());
            }
            status = object == null ? "404 Not Found" : status;
        }
        boolean send = object != null && (request[0].equals("GET"));
        String answer = "HTTP/1.1 " + status + "\r\n"
                + (object != null ? "ETag: \"" + md5(object) + "\"\r\n" : "")
                + "Content-Length: " + (send ? object.length : 0) + "\r\nConnection: close\r\n\r\n";
        out.write(answer.getBytes(StandardCharsets.US_ASCII));
        if (send) {
            out.write(object);
        }
        out.flush();
    }

    private static String md5(byte[] bytes) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(bytes)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
