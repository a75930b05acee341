// Stand-in for the AWS SDK's Regions (aws-android-sdk is not served here): the region the code names.
package com.amazonaws.regions;

public enum Regions {
    EU_WEST_1("eu-west-1");

    private final String name;

    Regions(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
