// Stand-in for the analytics SDK's entry point (shrunk name c.j.b.a.b.d_2): k(context) the single
// instance, n(xml) a new tracker from the tracker settings resource.
package c.j.b.a.b;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

public class d_2 {
    private static d_2 instance;
    private final Context context;

    private d_2(Context context) {
        this.context = context;
    }

    public static synchronized d_2 k(Context context) {
        if (instance == null) {
            instance = new d_2(context.getApplicationContext());
        }
        return instance;
    }

    /** A tracker whose id is the settings' string ga_trackingId, if any. */
    public i n(int xmlResId) {
        String trackingId = null;
        XmlResourceParser parser = context.getResources().getXml(xmlResId);
        try {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "string".equals(parser.getName())
                        && "ga_trackingId".equals(parser.getAttributeValue(null, "name"))) {
                    trackingId = parser.nextText();
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalStateException("Bad tracker settings", e);
        } finally {
            parser.close();
        }
        return new i(trackingId);
    }
}
