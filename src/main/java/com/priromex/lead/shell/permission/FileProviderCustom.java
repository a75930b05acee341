package com.priromex.lead.shell.permission;

import a.f.e.b_2;

/**
 * Adds no members; all behavior comes from the superclass it extends.
 */
public class FileProviderCustom extends b_2 {
}
