package com.tutk.IOTC;

public class LargeDownloadManager$RequestQuene$DownloadInfo {
    final LargeDownloadManager$RequestQuene owner;
    public String req_path;
    public String store_path;

    /**
     * Holds a pair of paths queued as one request.
     */
    public LargeDownloadManager$RequestQuene$DownloadInfo(LargeDownloadManager$RequestQuene requestDownloadQuene1, String s, String s1) {
        super();
        this.owner = requestDownloadQuene1;
        this.req_path = s;
        this.store_path = s1;
    }
}
