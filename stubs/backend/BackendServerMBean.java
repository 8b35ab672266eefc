// Stands in for the app's backend: the management view of the running stand-in server, so a
// server started under another class loader in the same JVM (another Robolectric sandbox) can be
// found and stopped before a new one takes the port.
package backend;

public interface BackendServerMBean {
    int getPort();

    void shutdown();
}
