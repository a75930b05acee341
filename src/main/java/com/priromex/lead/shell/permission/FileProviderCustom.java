/*
 * Subclasses FileProvider and adds no behavior of its own.
 */
package com.priromex.lead.shell.permission;

import androidx.core.content.FileProvider;

public class FileProviderCustom extends FileProvider {
}
