/*
 * A JUnit rule whose before only calls start. start is static and synchronized, so callers don't
 * race between the listening check and the launch. The process sits in a static field and is
 * destroyed by a JVM shutdown hook, not after each test.
 */
package com.solmevex.knowing_weather.net.service;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

import org.junit.rules.ExternalResource;

/**
 * Makes sure the weather service stand-in (stubs/server) answers on port 8099: starts
 * `java stubs/server/WeatherServer.java` once if nothing listens there yet.
 */
public class WeatherServiceStandIn extends ExternalResource {

    private static final int PORT = 8099;
    private static Process server;

    @Override
    protected void before() throws Exception {
        start();
    }

    public static synchronized void start() throws IOException, InterruptedException {
        if (listening()) {
            return;
        }
        // The JVM running the tests launches the single-file source program directly, with no
        // separate compile step.
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        server = new ProcessBuilder(java, "stubs/server/WeatherServer.java", String.valueOf(PORT), "stubs/server/data")
                .inheritIO()
                .start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
        // Waits up to 300 × 100 ms (30 s) for the port to accept connections before giving up.
        for (int i = 0; i < 300 && !listening(); i++) {
            Thread.sleep(100);
        }
        if (!listening()) {
            throw new IllegalStateException("the weather service stand-in did not start");
        }
    }

    private static boolean listening() {
        try (Socket socket = new Socket()) {
            // The connect timeout is 200 ms, and any IOException, refused or timed out, counts as
            // not listening.
            socket.connect(new InetSocketAddress("127.0.0.1", PORT), 200);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
