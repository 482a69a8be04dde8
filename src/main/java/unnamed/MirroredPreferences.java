/*
 * Keeps a private SharedPreferences file mirrored in a second Preferences store that lives in a
 * folder on external storage. The constructor reads the timestamps stored on each side and copies
 * one store over the other, so both start with the same data. putString and remove stage changes
 * in editors that prepareEditors creates on demand, and commit writes them out. getString reads
 * the local value first and falls back to the mirror. The stores, editors and external-storage
 * flags are fields that all of these steps share. The flags are set only once, in the constructor.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import java.io.File;
import java.util.Map;

public class MirroredPreferences {

    public SharedPreferences prefs = null;
    public Preferences externalPrefs = null;
    /**
     * These flags come from the external storage state at construction and are never updated.
     * externalWritable also decides whether prepareEditors creates externalEditor.
     */
    public boolean externalReadable = false;
    public boolean externalWritable = false;

    /**
     * Each editor is created once and then reused after every commit, so later edits keep
     * collecting in the same editor.
     */
    public SharedPreferences.Editor editor = null;
    public Preferences.Editor externalEditor = null;
    public String prefsName = "";
    public String cachePath = "";
    public Context context = null;
    public ExternalStore externalStore = null;
    /**
     * When true, the t2 timestamps decide the copy direction at start-up, and commit does not
     * stamp t on the local store.
     */
    public boolean syncBoth = false;

    public MirroredPreferences(Context context, String cachePrefsFolder, String name, boolean copyToAdditionalStore,
                               boolean syncBothSoresOnFail) {
        this.syncBoth = syncBothSoresOnFail;
        String externalState = null;
        this.prefsName = name;
        this.cachePath = cachePrefsFolder;
        this.context = context;
        // lt and et are the local and external timestamps. They choose the copy direction below
        // and decide whether t2 is rewritten at the end.
        long lt = 0;
        long et = 0;
        // Without a context, prefs stays null and lt stays 0.
        if (this.context != null) {
            this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            lt = this.prefs.getLong("t", 0L);
        }
        try {
            // If reading the state throws, externalState stays null, and the checks below treat
            // that as unreadable and unwritable.
            externalState = Environment.getExternalStorageState();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!StringUtils2.isEmpty(externalState)) {
            if (externalState.equals(Environment.MEDIA_MOUNTED)) {
                externalReadable = true;
                externalWritable = true;
            } else if (externalState.equals(Environment.MEDIA_MOUNTED_READ_ONLY)) {
                externalReadable = true;
                externalWritable = false;
            } else {
                externalReadable = false;
                externalWritable = false;
            }

        } else {
            externalReadable = false;
            externalWritable = false;
        }

        // This branch is entered for mounted or read-only media. It also needs a context and a
        // non-empty folder before it builds the mirror.
        if ((externalReadable || externalWritable)) {
            if ((this.context != null) && (!StringUtils2.isEmpty(cachePrefsFolder))) {
                externalStore = this.createExternalStore(cachePrefsFolder);
                if (externalStore != null) {
                    // Any exception while opening or copying the external store is swallowed, so
                    // the local store still works on its own.
                    try {
                        this.externalPrefs = externalStore.getPreferences(name, 0);
                        et = this.externalPrefs.getLong("t", 0L);
                        // In syncBoth mode the t2 values are compared instead of t. For example,
                        // lt 500 and et 300 copies local over external, while lt 0 and et 300
                        // restores external into local. Equal values, including both 0, copy local
                        // out.
                        if (this.syncBoth) {
                            lt = this.prefs.getLong("t2", 0L);
                            et = this.externalPrefs.getLong("t2", 0L);
                            if ((lt > et) && (et > 0L)) {
                                this.copyPrefs(this.prefs, this.externalPrefs);
                                this.externalPrefs = externalStore.getPreferences(name, 0);
                            } else if ((lt < et) && (lt > 0L)) {
                                this.restorePrefs(this.externalPrefs, this.prefs);
                                this.prefs = this.context.getSharedPreferences(name, Context.MODE_PRIVATE);
                            } else if ((lt == 0L) && (et > 0L)) {
                                this.restorePrefs(this.externalPrefs, this.prefs);
                                this.prefs = this.context.getSharedPreferences(name, Context.MODE_PRIVATE);
                            } else if ((et == 0L) && (lt > 0L)) {
                                this.copyPrefs(this.prefs, this.externalPrefs);
                                this.externalPrefs = externalStore.getPreferences(name, 0);
                            } else if (lt == et) {
                                this.copyPrefs(this.prefs, this.externalPrefs);
                                this.externalPrefs = externalStore.getPreferences(name, 0);
                            }
                        } else {
                            // Without syncBoth, the t values decide, and an external store that
                            // has no t reads as 0. For example, lt 800 and et 0 copies local over
                            // external. On a tie, local is copied out.
                            if (lt > et) {
                                this.copyPrefs(this.prefs, this.externalPrefs);
                                this.externalPrefs = externalStore.getPreferences(name, 0);
                            } else if (lt < et) {
                                this.restorePrefs(this.externalPrefs, this.prefs);
                                this.prefs = this.context.getSharedPreferences(name, Context.MODE_PRIVATE);
                            } else if (lt == et) {
                                this.copyPrefs(this.prefs, this.externalPrefs);
                                this.externalPrefs = externalStore.getPreferences(name, 0);
                            }
                        }

                    } catch (Exception e) {
                    }
                }
            }
        }
        // t2 is stamped when the timestamps differ or both are 0. In syncBoth mode only the both-0
        // case stamps it. Both stores then receive the same millis value, for example on a first
        // run where neither store has a timestamp.
        if ((lt != et) || ((lt == 0L) && (et == 0L))) {
            long millis = System.currentTimeMillis();
            if (!this.syncBoth || (this.syncBoth && (lt == 0L) && (et == 0L))) {
                // prefs is null only when no context was given.
                if (this.prefs != null) {
                    SharedPreferences.Editor prefsEditor = this.prefs.edit();
                    prefsEditor.putLong("t2", millis);
                    prefsEditor.commit();
                }

                try {
                    // externalPrefs stays null when storage was unreadable or the mirror could not
                    // be opened.
                    if (this.externalPrefs != null) {
                        Preferences.Editor externalPrefsEditor = this.externalPrefs.edit();
                        externalPrefsEditor.putLong("t2", millis);
                        externalPrefsEditor.commit();
                    }
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * Returns null only when ensureDirectory returns null, which happens when the external root is
     * unavailable. On success the new store is also cached in the externalStore field.
     */
    public final ExternalStore createExternalStore(String path) {
        ExternalStore externalStore = null;
        File external = ensureDirectory(path);
        if (external != null) {
            this.externalStore = new ExternalStore(external.getAbsolutePath());
            externalStore = this.externalStore;
        }
        return externalStore;
    }

    /**
     * Commits the local editor, then handles the mirror. If no mirror exists yet, commit seeds
     * one; otherwise it commits the pending external editor. The result is false if either commit
     * reported failure. If no edit is pending, the result is true.
     */
    public boolean commit() {
        boolean success = true;
        long t = System.currentTimeMillis();
        if (this.editor != null) {
            // The local store gets a fresh t timestamp only outside syncBoth mode. The external
            // editor is never given t here.
            if (!this.syncBoth && (this.prefs != null))
                this.editor.putLong("t", t);
            success = this.editor.commit();
        }
        String externalState = null;
        if (this.prefs != null) {
            if (this.context != null) {
                this.prefs = context.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE);
            }
        }
        try {
            externalState = Environment.getExternalStorageState();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null state, caused by a failed lookup, skips all external handling.
        if (!StringUtils2.isEmpty(externalState)) {
            if (externalState.equals(Environment.MEDIA_MOUNTED)) {
                // If no mirror exists yet, it is seeded here: local into external, or external
                // into local in syncBoth mode when the mirror holds data. Its new editor is only
                // committed on a later call.
                if (this.externalPrefs == null) {
                    ExternalStore extStore = this.createExternalStore(this.cachePath);
                    if (extStore != null) {
                        this.externalPrefs = extStore.getPreferences(this.prefsName, 0);
                        // Local data is copied out unless syncBoth is set and the mirror already
                        // holds entries. In that case the mirror is restored into local instead.
                        if (!syncBoth || this.externalPrefs.isEmpty()) this.copyPrefs(this.prefs, this.externalPrefs);
                        else this.restorePrefs(this.externalPrefs, this.prefs);
                        this.externalEditor = this.externalPrefs.edit();
                    }
                } else {
                    if (this.externalEditor != null) {
                        if (!this.externalEditor.commit()) {
                            success = false;
                        }
                    }
                }
            }
            // The mirror is reloaded from the cached store when storage is mounted, or when it is
            // read-only and a mirror already exists. Any error is ignored.
            if (externalState.equals(Environment.MEDIA_MOUNTED)
                    || (externalState.equals(Environment.MEDIA_MOUNTED_READ_ONLY) && (this.externalPrefs != null))) {
                try {
                    if (this.externalStore != null)
                        this.externalPrefs = this.externalStore.getPreferences(this.prefsName, 0);
                } catch (Exception e) {
                }
            }
        }
        return success;
    }

    /**
     * Empty keys and the timestamp key t are ignored. The removal is staged in both editors and
     * only lands on a later commit.
     */
    public void remove(String key) {
        if (!StringUtils2.isEmpty(key) && !key.equals("t")) {
            this.prepareEditors();
            if (this.editor != null) {
                this.editor.remove(key);
            }
            if (this.externalEditor != null) {
                this.externalEditor.remove(key);
            }
        }
    }

    /**
     * Resolves the path against the external storage root, for example root R and path p give R/p,
     * and creates any missing directories. If the root is null, null is returned.
     */
    public final File ensureDirectory(String path) {
        File file = Environment.getExternalStorageDirectory();
        if (file != null) {
            path = String.format("%s%s%s", file.getAbsolutePath(), File.separator, path);
            file = new File(path);
            if (!file.exists()) {
                file.mkdirs();
            }
        }
        return file;
    }

    /**
     * Replaces the destination's whole contents with the source's entries in a single commit. Only
     * String, Integer, Long, Float and Boolean values are copied, so entries of any other type,
     * such as string sets, are dropped by the clear.
     */
    public final void copyPrefs(SharedPreferences source, Preferences destination) {
        if (source != null) {
            if (destination != null) {
                Preferences.Editor editor = destination.edit();
                if (editor != null) {
                    editor.clear();
                    Map<String, ?> pairs = source.getAll();
                    for (Map.Entry<String, ?> entry : pairs.entrySet()) {
                        String key = entry.getKey();
                        Object value = entry.getValue();
                        if (value instanceof String)
                            editor.putString(key, (String) value);
                        else if (value instanceof Integer)
                            editor.putInt(key, (Integer) value);
                        else if (value instanceof Long)
                            editor.putLong(key, (Long) value);
                        else if (value instanceof Float)
                            editor.putFloat(key, (Float) value);
                        else if (value instanceof Boolean)
                            editor.putBoolean(key, (Boolean) value);

                    }
                    editor.commit();
                }
            }
        }
    }

    /**
     * Performs the same replacement as copyPrefs, but from the external store into the local
     * SharedPreferences.
     */
    public final void restorePrefs(Preferences source, SharedPreferences destination) {
        if (source != null) {
            if (destination != null) {
                SharedPreferences.Editor editor = destination.edit();
                if (editor != null) {
                    editor.clear();
                    Map<String, ?> pairs = source.getAll();
                    for (Map.Entry<String, ?> entry : pairs.entrySet()) {
                        String key = entry.getKey();
                        Object value = entry.getValue();
                        if (value instanceof String)
                            editor.putString(key, (String) value);
                        else if (value instanceof Integer)
                            editor.putInt(key, (Integer) value);
                        else if (value instanceof Long)
                            editor.putLong(key, (Long) value);
                        else if (value instanceof Float)
                            editor.putFloat(key, (Float) value);
                        else if (value instanceof Boolean)
                            editor.putBoolean(key, (Boolean) value);

                    }
                    editor.commit();
                }
            }
        }
    }

    /**
     * Returns true only when the mirror exists and is empty. When the mirror holds data, this runs
     * a full commit and returns false. Because prepareEditors and getString call this method,
     * every put, remove or read with a non-empty mirror flushes all pending edits.
     */
    public final boolean commitExternal() {
        if (this.externalPrefs != null) {
            boolean success = this.externalPrefs.isEmpty();
            if (success == false) {
                this.commit();
            }
            return success;
        }
        return false;
    }

    /**
     * The external editor is created only if storage was writable at construction and the mirror
     * exists.
     */
    public final void prepareEditors() {
        if (this.editor == null) {
            if (this.prefs != null)
                this.editor = this.prefs.edit();
        }
        if (externalWritable) {
            if (this.externalEditor == null) {
                if (this.externalPrefs != null) {
                    this.externalEditor = this.externalPrefs.edit();
                }
            }
        }
        this.commitExternal();
    }


    /**
     * The key t is rejected because it holds the sync timestamp. The commit triggered by
     * prepareEditors runs before this put, so the new value stays pending until the next commit.
     */
    public void putString(String key, String value) {
        if (!StringUtils2.isEmpty(key) && !key.equals("t")) {
            this.prepareEditors();
            if (this.editor != null) {
                this.editor.putString(key, value);
            }
            if (this.externalEditor != null) {
                this.externalEditor.putString(key, value);
            }
        }
    }


    /**
     * A missing key and a key stored with an empty value both fall through to the mirror's value.
     * If there is no mirror, the result is an empty string.
     */
    public String getString(String key) {
        String value = "";

        this.commitExternal();

        if (this.prefs != null) {
            value = this.prefs.getString(key, "");
            if (!StringUtils2.isEmpty(value)) {
                return value;
            }
        }

        if (this.externalPrefs != null) {
            value = this.externalPrefs.getString(key, "");
            return value;
        } else {
            return "";
        }
    }
}
