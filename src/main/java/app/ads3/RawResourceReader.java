/*
 * Reads the bundled raw resource omsdk_v1 and returns its whole content as UTF-8 text.
 */
package app.ads3;

import android.content.res.Resources;

import com.vanniktech.jalnerex.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

import kotlin.io.TextStreamsKt;
import kotlin.text.Charsets;

public final class RawResourceReader {

    public final Resources resources;

    public RawResourceReader(final Resources resources) {
        this.resources = resources;
    }

    public final String readText() {
        // Try-with-resources closes the stream whether reading succeeds or fails; any exception,
        // including a missing resource, is logged with its message, and the method then returns
        // null instead of throwing, so callers must handle a null result.
        try (InputStream inputStream = resources.openRawResource(R.raw.omsdk_v1)) {
            final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, Charsets.UTF_8));
            return TextStreamsKt.readText(bufferedReader);
        } catch (final Exception ex) {
            final int i = Defaults.DEFAULT_INT;
            androidx.activity.i_2.l("Raw resource file exception: ", ex, "msg");
        }
        return null;
    }
}
