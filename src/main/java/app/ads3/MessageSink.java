/*
 * Callback interface that receives one message type string per send call.
 */
package app.ads3;

public interface MessageSink {
    void send(String type);
}
