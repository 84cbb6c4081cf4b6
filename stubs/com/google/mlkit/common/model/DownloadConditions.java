// Stand-in for ML Kit's model download conditions (com.google.mlkit.common.model.DownloadConditions);
// the stand-in models need no download, so the conditions carry nothing.
package com.google.mlkit.common.model;

public class DownloadConditions {
    private DownloadConditions() {
    }

    public static class Builder {
        public DownloadConditions build() {
            return new DownloadConditions();
        }
    }
}
