/*
 * Stand-in for the push platform's servers that com.cmcc.aoe talks to (its DNS server and AOI
 * gateway), on 127.0.0.1 with its state in memory: it answers the DNS step with its gateway
 * address, gives DES keys, registers apps and gives them tokens, keeps their push states and
 * sends a message to a token (or to every token of an app id) when asked, through send() or a
 * line "send <token|appId> <message>" on its command port; "rich <token|appId> <json>" sends a
 * rich push (type, data, title) for the SDK's own message receiver.
 */
package stubpush;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class PushPlatform {
    private static PushPlatform running;
    /** the platform that ran before this one started, running again once this one stops */
    private PushPlatform previous;

    private final ServerSocket dns;
    private final ServerSocket gateway;
    private final ServerSocket command;
    private final List<Socket> clients = new ArrayList<Socket>();
    /** token -> registration */
    private final Map<String, Registration> registrations = new HashMap<String, Registration>();
    private final Set<String> keys = new HashSet<String>();

    private static class Registration {
        String appId;
        int state = 1;
        OutputStream link;
    }

    private PushPlatform(int dnsPort, int gatewayPort, int commandPort) throws IOException {
        InetAddress local = InetAddress.getByName("127.0.0.1");
        dns = new ServerSocket(dnsPort, 50, local);
        gateway = new ServerSocket(gatewayPort, 50, local);
        command = new ServerSocket(commandPort, 50, local);
    }

    /** starts the platform in this process; port 0 takes a free port */
    public static synchronized PushPlatform start(int dnsPort, int gatewayPort, int commandPort) throws IOException {
        PushPlatform platform = new PushPlatform(dnsPort, gatewayPort, commandPort);
        platform.accept(platform.dns, false);
        platform.accept(platform.gateway, false);
        platform.accept(platform.command, true);
        platform.previous = running;
        running = platform;
        return platform;
    }

    public int getDnsPort() {
        return dns.getLocalPort();
    }

    public int getCommandPort() {
        return command.getLocalPort();
    }

    /** sends data to a token, or to every token of an app id, of the running platform */
    public static int send(String tokenOrAppId, byte[] data) {
        return running.deliver(tokenOrAppId, data, null);
    }

    /**
     * runs a command line on the platform of this process, else on the one at the command port
     * (property aoe.command.port, 6505); returns its answer
     */
    public static String command(String line) throws IOException {
        if (running != null) {
            return running.answer(line);
        }
        Socket socket = new Socket("127.0.0.1", Integer.getInteger("aoe.command.port", 6505));
        PrintWriter out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), true);
        out.println(line);
        String answer = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8)).readLine();
        socket.close();
        return answer;
    }

    public void stop() {
        synchronized (PushPlatform.class) {
            if (running == this) {
                running = previous;
            }
        }
        try {
            dns.close();
            gateway.close();
            command.close();
            synchronized (clients) {
                for (Socket client : clients) {
                    client.close();
                }
            }
        } catch (IOException e) {
            System.out.println("push platform: " + e);
        }
    }

    private void accept(final ServerSocket server, final boolean commands) {
        Thread thread = new Thread() {
            public void run() {
                try {
                    while (true) {
                        final Socket client = server.accept();
                        synchronized (clients) {
                            clients.add(client);
                        }
                        Thread handler = new Thread() {
                            public void run() {
                                if (commands) {
                                    command(client);
                                } else {
                                    serve(client);
                                }
                            }
                        };
                        handler.setDaemon(true);
                        handler.start();
                    }
                } catch (IOException e) {
                    // closed
                }
            }
        };
        thread.setDaemon(true);
        thread.start();
    }

    /** reads the client's messages: 12-byte header (type, sequence, body length) and a JSON body */
    private void serve(Socket client) {
        OutputStream link = null;
        try {
            DataInputStream in = new DataInputStream(client.getInputStream());
            link = client.getOutputStream();
            while (true) {
                int type = in.readInt();
                int sequence = in.readInt();
                byte[] body = new byte[in.readInt()];
                in.readFully(body);
                JsonObject request = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
                JsonObject answer = new JsonObject();
                if (type == 1) { // DNS: the gateway's address, unframed
                    write(link, ("127.0.0.1:" + gateway.getLocalPort()).getBytes(StandardCharsets.UTF_8));
                    continue;
                } else if (type == 2) { // DES key, unframed
                    String key = UUID.randomUUID().toString().substring(0, 16);
                    synchronized (this) {
                        keys.add(key);
                    }
                    write(link, key.getBytes(StandardCharsets.UTF_8));
                    continue;
                } else if (type == 3) {
                    answer = register(request, link);
                } else if (type == 4) {
                    answer.addProperty("result", pushState(request, link));
                } else if (type != 6) { // 6: activate
                    continue;
                }
                write(link, frame(type, sequence, answer));
            }
        } catch (IOException e) {
            synchronized (this) {
                for (Registration registration : registrations.values()) {
                    if (registration.link == link) {
                        registration.link = null;
                    }
                }
            }
        }
    }

    private synchronized JsonObject register(JsonObject request, OutputStream link) {
        JsonObject answer = new JsonObject();
        String regKey = text(request, "regKey");
        if (regKey != null && !keys.contains(regKey)) {
            answer.addProperty("result", -1);
            return answer;
        }
        JsonArray apps = new JsonArray();
        for (JsonElement element : request.getAsJsonArray("apps")) {
            String appId = text(element.getAsJsonObject(), "appId");
            String token = text(element.getAsJsonObject(), "token");
            Registration registration = token == null ? null : registrations.get(token);
            if (registration == null || !registration.appId.equals(appId)) {
                token = UUID.randomUUID().toString().replace("-", "");
                registration = new Registration();
                registration.appId = appId;
                registrations.put(token, registration);
                System.out.println("push platform: app " + appId + " registered, token " + token);
            }
            registration.link = link;
            JsonObject app = new JsonObject();
            app.addProperty("appId", appId);
            app.addProperty("token", token);
            apps.add(app);
        }
        answer.addProperty("result", 0);
        answer.add("apps", apps);
        return answer;
    }

    private synchronized int pushState(JsonObject request, OutputStream link) {
        String token = text(request, "token");
        Registration registration = token == null ? null : registrations.get(token);
        if (registration == null || registration.link != link || !registration.appId.equals(text(request, "appId"))) {
            return -1;
        }
        registration.state = request.get("state").getAsInt();
        return 0;
    }

    /** @return the number of tokens reached */
    private int deliver(String tokenOrAppId, byte[] data, JsonObject rich) {
        List<OutputStream> links = new ArrayList<OutputStream>();
        List<byte[]> frames = new ArrayList<byte[]>();
        synchronized (this) {
            for (Iterator<Map.Entry<String, Registration>> it = registrations.entrySet().iterator(); it.hasNext();) {
                Map.Entry<String, Registration> entry = it.next();
                Registration registration = entry.getValue();
                if ((entry.getKey().equals(tokenOrAppId) || registration.appId.equals(tokenOrAppId))
                        && registration.state != 0 && registration.link != null) {
                    JsonObject message = new JsonObject();
                    message.addProperty("token", entry.getKey());
                    if (rich != null) {
                        message.add("rich", rich);
                    } else {
                        message.addProperty("data", Base64.getEncoder().encodeToString(data));
                    }
                    links.add(registration.link);
                    frames.add(frame(5, 0, message));
                }
            }
        }
        int sent = 0;
        for (int i = 0; i < links.size(); i++) {
            try {
                write(links.get(i), frames.get(i));
                sent++;
            } catch (IOException e) {
                System.out.println("push platform: " + e);
            }
        }
        return sent;
    }

    private void command(Socket client) {
        try {
            String line = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8)).readLine();
            PrintWriter out = new PrintWriter(new OutputStreamWriter(client.getOutputStream(), StandardCharsets.UTF_8), true);
            out.println(answer(line));
            client.close();
        } catch (IOException e) {
            System.out.println("push platform: " + e);
        }
    }

    private String answer(String line) {
        String[] parts = line == null ? new String[0] : line.split(" ", 3);
        try {
            if (parts.length == 3 && parts[0].equals("send")) {
                return "sent " + deliver(parts[1], parts[2].getBytes(StandardCharsets.UTF_8), null);
            } else if (parts.length == 3 && parts[0].equals("rich")) {
                return "sent " + deliver(parts[1], null, JsonParser.parseString(parts[2]).getAsJsonObject());
            }
        } catch (RuntimeException e) { // not a JSON object
            System.out.println("push platform: " + e);
        }
        return "usage: send <token|appId> <message> | rich <token|appId> <json>";
    }

    private static String text(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    private static byte[] frame(int type, int sequence, JsonObject body) {
        byte[] data = body.toString().getBytes(StandardCharsets.UTF_8);
        return ByteBuffer.allocate(12 + data.length).putInt(type).putInt(sequence).putInt(data.length).put(data).array();
    }

    private static void write(OutputStream link, byte[] data) throws IOException {
        synchronized (link) {
            link.write(data);
            link.flush();
        }
    }

    /**
     * "PushPlatform [dnsPort [gatewayPort [commandPort]]]" runs the platform (6503, 6504, 6505);
     * "PushPlatform send|rich <token|appId> <message>" sends through the command port (property
     * aoe.command.port, 6505)
     */
    public static void main(String[] args) throws Exception {
        if (args.length == 3 && (args[0].equals("send") || args[0].equals("rich"))) {
            System.out.println(command(args[0] + " " + args[1] + " " + args[2]));
            return;
        }
        PushPlatform platform = start(args.length > 0 ? Integer.parseInt(args[0]) : 6503,
                args.length > 1 ? Integer.parseInt(args[1]) : 6504,
                args.length > 2 ? Integer.parseInt(args[2]) : 6505);
        System.out.println("push platform: dns 127.0.0.1:" + platform.getDnsPort() + ", gateway "
                + platform.gateway.getLocalPort() + ", commands " + platform.getCommandPort());
        Thread.sleep(Long.MAX_VALUE);
    }
}
