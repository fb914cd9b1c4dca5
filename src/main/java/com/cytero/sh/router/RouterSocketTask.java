/*
 * Sends one byte request to a router over TCP on a worker thread and returns the reply bytes.
 * doInBackground calls sendRequest, which fires onStart and then sendAndReceive, and onPostExecute
 * passes the result to onResult. sendAndReceive connects with a 5 s limit, writes the request,
 * then polls the stream every 500 ms, joining partial reads until the header's length is met. On a
 * timeout or exception it calls onError and returns null, so onResult later receives null.
 * setCallback must be called before execute for onStart to be seen.
 */
package com.cytero.sh.router;

import android.content.Context;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Writer;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Arrays;

import com.cytero.sh.util.Logger;
import com.tutk.IOTC.Packet;

public class RouterSocketTask<T> extends AsyncTask<byte[], Integer, byte[]> {
    /**
     * onStart and onError are called on the worker thread, so implementations must post UI work
     * themselves; onResult arrives on the main thread.
     */
    private RouterSocketCallback callback;
    private String ip;
    private int port;

    /**
     * context is not stored; only ip and port are kept, for the connect in sendAndReceive.
     */
    public RouterSocketTask(String ip, int port, Context context) {
        this.ip = ip;
        this.port = port;
    }

    public void setCallback(RouterSocketCallback callback) {
        this.callback = callback;
    }

    /**
     * Target of onProgressUpdate; empty here, so progress updates do nothing unless a subclass
     * overrides it.
     */
    protected void updateProgress(Integer... values) {
    }

    /**
     * Returns the complete reply, or null for null data, a read timeout or any exception; failures
     * go to callback.onError before null comes back.
     */
    public byte[] sendAndReceive(byte[] data) {
        Socket socket = null;
        Writer writer = null;
        BufferedReader reader = null;
        int readTime = 0;
        byte[] result = null;
        // Holds the bytes of earlier polls. It starts empty, so the first copyOf just sizes the
        // buffer to what is available.
        byte[] received = new byte[0];
        if (data == null) {
            return null;
        }
        try {
            Logger.error("ip", "ip:" + this.ip + ",port:" + this.port);
            Logger.printHex("data-req", data);
            SocketAddress socketAddress = new InetSocketAddress(this.ip, this.port);
            socket = new Socket();
            // The connect waits at most 5000 ms; failure throws into the catch blocks below.
            socket.connect(socketAddress, 5000);
            DataOutputStream dataOutputStream = new DataOutputStream(socket.getOutputStream());
            dataOutputStream.write(data, 0, data.length);
            dataOutputStream.flush();
            // Any blocking read over 10 s would throw SocketTimeoutException, though the reads
            // below take only the bytes available() reports.
            socket.setSoTimeout(10000);
            // poll the reply every 500 ms until something arrives or the read time runs out
            while (true) {
                // About 11 polls of 500 ms (readTime 0 to 5000) run before giving up, about 5.5 s,
                // returning null; a partial reply is dropped.
                if (readTime > 5000) {
                    // The callback hears of the timeout here, yet the null return still reaches
                    // onResult later.
                    if (this.callback != null) {
                        this.callback.onError("ReadDataTimeoutException");
                    }
                    Logger.error("exception", "SocketTimeoutException");
                    return result;
                } else if (!socket.isConnected()) {
                    // No read happens in this branch. onError fires only when readTime is exactly
                    // 5000, since larger values take the branch above.
                    if (readTime >= 5000 && this.callback != null) {
                        this.callback.onError("ReadDataTimeout");
                    }
                } else {
                    // DataInputStream keeps no buffer of its own, so wrapping the same socket
                    // stream anew on each poll loses no bytes.
                    DataInputStream inputStream = new DataInputStream(socket.getInputStream());
                    // Reads the bytes already buffered after those of earlier polls, so a reply split
                    // across packets is joined.
                    byte[] buffer = Arrays.copyOf(received, received.length + inputStream.available());
                    // Fills only the new tail, one read() per byte, leaving the bytes of earlier
                    // polls in place.
                    for (int i = received.length; i < buffer.length; i++) {
                        buffer[i] = (byte) inputStream.read();
                    }
                    // The reply is whole once it holds the length its header gives (bytes 1-2).
                    if (buffer.length >= 3 && buffer.length >= Packet.byteArrayToShort_Big(buffer, 1)) {
                        // Example: if bytes 1-2 give 10, the reply is returned once 10 or more
                        // bytes have arrived.
                        result = buffer;
                        Logger.printHex("result byte", result);
                        return result;
                    }
                    // Keeps the partial reply so the next poll appends to it.
                    received = buffer;
                }
                // Each pass adds 500 ms toward the limit whether or not anything was read.
                Thread.sleep(500);
                readTime += 500;
            }
        } catch (SocketTimeoutException e) {
            // SocketTimeoutException is caught before its parent IOException, so it reports its
            // own message.
            if (this.callback != null) {
                this.callback.onError("SocketTimeoutException");
            }
            Logger.error("exception", "SocketTimeoutException");
        } catch (UnknownHostException e) {
            // Raised when ip cannot be resolved during connect.
            if (this.callback != null) {
                this.callback.onError("UnknownHostException");
            }
            Logger.error("exception", "UnknownHostException");
        } catch (IOException e) {
            if (this.callback != null) {
                this.callback.onError("IOException");
            }
            Logger.error("exception", "IOException");
        } catch (Exception e) {
            // Catches everything else, including an InterruptedException from the sleep.
            if (this.callback != null) {
                this.callback.onError("Exception");
            }
            Logger.error("exception", "Exception");
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                }
            }
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                }
            }
            // Closing the socket also closes its streams; close errors are swallowed so the method
            // still returns.
            if (socket != null) {
                try {
                    socket.close();
                } catch (IOException e) {
                }
            }
            Logger.error("socket", "socket 连接关闭");
        }
        // Reached only after a caught exception, with result still null.
        return result;
    }

    /**
     * Runs on the worker thread, so onStart fires there before the request goes out. Only
     * params[0] is sent; callers must pass at least one array.
     */
    protected byte[] sendRequest(byte[]... params) {
        if (this.callback != null) {
            this.callback.onStart();
        }
        return sendAndReceive(params[0]);
    }

    /**
     * Runs on the main thread through onPostExecute, so onResult receives the reply or null there.
     */
    protected void deliverResult(byte[] result) {
        if (this.callback != null) {
            this.callback.onResult(result);
        }
        super.onPostExecute(result);
    }

    @Override
    protected byte[] doInBackground(byte[]... params) {
        return sendRequest(params);
    }

    @Override
    protected void onPostExecute(byte[] result) {
        deliverResult(result);
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        updateProgress(values);
    }
}
