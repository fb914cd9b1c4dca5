package com.tutk.IOTC;

import java.util.LinkedList;

public class SingleDownloadManager$RequestQuene {

    final SingleDownloadManager manager;
    LinkedList queue;

    public SingleDownloadManager$RequestQuene(SingleDownloadManager singleDownloadManager1) {
        super();
        this.manager = singleDownloadManager1;
        this.queue = new LinkedList();
    }

    /**
     * Paths are handed out in the order they were added.
     */
    public synchronized void Enqueue(String s) {
        this.queue.addLast(s);
    }

    public synchronized boolean isEmpty() {
        return this.queue.isEmpty();
    }

    public synchronized void removeAll() {
        if(!this.queue.isEmpty()) {
            this.queue.clear();
        }
    }

    /**
     * Returns null when empty instead of waiting.
     */
    public synchronized String Dequeue() {
        if(!this.queue.isEmpty()) {
            return (String)this.queue.removeFirst();
        }
        return null;
    }
}
