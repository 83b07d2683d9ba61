// Stand-in for the advertising-id client (shrunk name c.j.b.a.a.x.a_2): the id is a random UUID
// made once per device and kept in the application's SharedPreferences.
package c.j.b.a.a.x;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.util.UUID;

public class a_2 {

    public static synchronized a_3 b(Context context) throws IOException, c.j.b.a.e.e_2, c.j.b.a.e.f {
        SharedPreferences prefs = context.getApplicationContext()
                .getSharedPreferences("advertising_id", Context.MODE_PRIVATE);
        String id = prefs.getString("id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("id", id).commit();
        }
        return new a_3(id);
    }

    public static class a_3 {
        private final String id;

        a_3(String id) {
            this.id = id;
        }

        /** The advertising id. */
        public String a() {
            return id;
        }
    }
}
