/*
 * Connects a client to a remote service binding and keeps the registry in c_3.g_2 in step with
 * that binding. It only acts while c_3.b equals d_2.active. On connect it wraps the binder,
 * registers the client under its key, and undoes that if the connect callback returns -1 or
 * throws. On disconnect it removes the entry and clears that client's entries from c_3.h_2.
 */
package com.igexin.push.e;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.igexin.push.core.d_2;
import com.igexin.push.d.c.n;

import java.util.List;

class g implements ServiceConnection {

    final b a_4;

    final String b;

    final c c_3;

    g(c manager, b client, String key) {
        this.c_3 = manager;
        this.a_4 = client;
        this.b = key;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        if (this.c_3.b == d_2.active) {
            try {
                this.a_4.a(com.igexin.sdk.aidl.a.a(binder));
                this.c_3.g_2.put(this.b, this.a_4);
                // A result of -1 rejects the connection, so the registration made just above is
                // undone.
                if (this.a_4.c().onASNLConnected(this.a_4.a(), this.a_4.b(), this.b, 0L) == -1) {
                    this.c_3.g_2.remove(this.b);
                    return;
                } 
                if (com.igexin.push.core.g.l)
                    this.a_4.c().onASNLNetworkConnected(); 
            } catch (Exception exception) {
                this.c_3.g_2.remove(this.b);
                return;
            } 
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        if (this.c_3.b == d_2.active) {
            b client = (b) this.c_3.g_2.get(this.b);
            this.c_3.g_2.remove(this.b);
            if (client == null)
                return;
            List list = c.access$4000(this.c_3, client.e());
            if (list.size() != 0) {
                for (int i = 0; i < list.size(); i++) {
                    // Every entry is removed from h_2. Entries starting with "S-" first get a
                    // message built from the text after the prefix: "S-42" gives a = 42 and is
                    // passed on under the key "S-42".
                    String entry = (String) list.get(i);
                    // entries prefixed with "S-" carry a numeric id after the prefix
                    if (entry.startsWith("S-")) {
                        n message = new n();
                        message.a = Long.valueOf(entry.substring(2));
                        com.igexin.push.core.f.a().g().a("S-" + message.a, message, true);
                    } 
                    this.c_3.h_2.remove(entry);
                }
            }
        }
    }
}
