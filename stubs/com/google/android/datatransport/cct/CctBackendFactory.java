// Stand-in for datatransport's CctBackendFactory (com.google.android.datatransport.cct.CctBackendFactory): the
// backend factory the registry makes by reflection; the stand-in reaches no backend.
package com.google.android.datatransport.cct;

public class CctBackendFactory {
    public CctBackendFactory() {
    }
}
