// Stand-in for the AWS SDK's Region (aws-android-sdk is not served here): a region looked up from Regions.
package com.amazonaws.regions;

public final class Region {

    private final Regions regions;

    private Region(Regions regions) {
        this.regions = regions;
    }

    public static Region getRegion(Regions regions) {
        return new Region(regions);
    }

    public String getName() {
        return regions.getName();
    }
}
