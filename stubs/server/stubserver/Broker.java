// Starts Debian's mosquitto, the MQTT broker of the dashcam snapshots, on 127.0.0.1 for the stub server (StubServer),
// and stops it with the server or the JVM. The broker lets anyone connect: it does not check the app's user name and
// password.
package stubserver;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

final class Broker {
    final int port;
    private final Process process;

    private Broker(int port, Process process) {
        this.port = port;
        this.process = process;
    }

    /** Starts mosquitto on the wanted port, or on a free one if that is taken, and waits until it listens. */
    static Broker start(int wanted) throws IOException {
        int port = freePort(wanted);
        Path conf = Files.createTempFile("mosquitto", ".conf");
        conf.toFile().deleteOnExit();
        Files.writeString(conf, "listener " + port + " 127.0.0.1\nallow_anonymous true\npersistence false\n");
        String exe = Files.isExecutable(Paths.get("/usr/sbin/mosquitto")) ? "/usr/sbin/mosquitto" : "mosquitto";
        Process p = new ProcessBuilder(exe, "-c", conf.toString())
                .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
        Runtime.getRuntime().addShutdownHook(new Thread(p::destroy));
        for (int i = 0; i < 100 && p.isAlive(); i++) {
            try (Socket s = new Socket(InetAddress.getByName("127.0.0.1"), port)) {
                return new Broker(port, p);
            } catch (IOException notYet) {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    break;
                }
            }
        }
        p.destroy();
        throw new IOException("mosquitto did not listen on 127.0.0.1:" + port);
    }

    void stop() {
        process.destroy();
    }

    private static int freePort(int wanted) throws IOException {
        try (ServerSocket s = new ServerSocket(wanted, 0, InetAddress.getByName("127.0.0.1"))) {
            return s.getLocalPort();
        } catch (IOException taken) {
            try (ServerSocket s = new ServerSocket(0, 0, InetAddress.getByName("127.0.0.1"))) {
                return s.getLocalPort();
            }
        }
    }
}
