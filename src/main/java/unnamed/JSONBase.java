/*
 * Turns text into a value of a requested type, and turns objects into strings or UTF-8 bytes,
 * sharing static default feature flags. Every parse ends in the six-argument parseObject: it ORs
 * the cd flags into one int, builds an ad over the text, attaches typeSource by its runtime type,
 * reads with a(type), passes the result back to a(value), then closes. Every write builds a ve,
 * wraps it in an ie with a te config, writes the object, and closes the ve in finally. Instances
 * write themselves through a(), which toString() delegates to.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Locale;
import java.util.TimeZone;

public abstract class JSONBase implements vc, sc {
    /**
     * defaultTimeZone and defaultLocale capture the JVM defaults once, at class load, so later
     * changes to those defaults are not reflected here.
     */
    public static TimeZone defaultTimeZone;
    public static Locale defaultLocale;
    public static int defaultParserFeatures;
    public static String defaultDateFormat;
    public static int defaultSerializeFeatures;

    public JSONBase() {
    }

    public static final <T> T parseObject(String text, Class<T> clazz, cd... features) {
        // Starts from ld.d and defaultParserFeatures, with any extra features ORed on top.
        return parseObject(text, clazz, ld.d, defaultParserFeatures, features);
    }

    public static final <T> T parseObject(String text, Type type, ld config, int featureValues, cd... features) {
        // Passes a null typeSource, so all three instanceof checks fail and nothing is attached to
        // the parser.
        return parseObject(text, type, config, (vd)null, featureValues, features);
    }

    public static final <T> T parseObject(String text, Type type, ld config, vd typeSource, int featureValues, cd... features) {
        // Only null text short-circuits, and it does so before any parser is created; an empty
        // string still goes through ad.
        if (text == null) {
            return null;
        } else {
            cd[] featureArray = features;
            int featureCount = features.length;

            int index;
            // OR is idempotent, so duplicate features change nothing. For example, starting from
            // 0b0100 with one feature whose a is 0b0001 gives 0b0101.
            for(index = 0; index < featureCount; ++index) {
                cd feature = featureArray[index];
                featureValues |= feature.a;
            }

            ad parser = new ad(text, config, featureValues);
            // The three checks are independent, so one object implementing rd, qd and td is
            // registered in all three places.
            if (typeSource instanceof rd) {
                parser.c().add((rd)typeSource);
            }

            if (typeSource instanceof qd) {
                parser.b().add((qd)typeSource);
            }

            if (typeSource instanceof td) {
                parser.m = (td)typeSource;
            }

            // The sequence is read with a(type), pass the value back through a(value), then close;
            // close is not in a finally block here.
            Object value = parser.a(type);
            parser.a(value);
            parser.close();
            // The cast is unchecked because of erasure, so a mismatched type surfaces as
            // ClassCastException where the caller assigns the result.
            return (T) value;
        }
    }

    public static final <T> T parseObject(String text, Class<T> clazz) {
        return (T) parseObject(text, clazz, new cd[0]);
    }

    public static final String toJSONString(Object object) {
        return toJSONString(object, te.c, (ue[])null, (String)null, defaultSerializeFeatures, new we[0]);
    }

    public static final byte[] toBytes(Object object, we... features) {
        // Uses the te.c config and defaultSerializeFeatures plus the given features, then encodes
        // with out.a("UTF-8"). The finally block closes out even if writing throws.
        ve out = new ve(null, defaultSerializeFeatures, features);

        byte[] bytes;
        try {
            ie serializer = new ie(out, te.c);
            serializer.a(object);
            bytes = out.a("UTF-8");
        } finally {
            out.close();
        }

        return bytes;
    }

    public static final byte[] toBytes(Object object, te config, we... features) {
        // Same as the overload above, except that the caller supplies the te config.
        ve out = new ve(null, defaultSerializeFeatures, features);

        byte[] bytes;
        try {
            ie serializer = new ie(out, config);
            serializer.a(object);
            bytes = out.a("UTF-8");
        } finally {
            out.close();
        }

        return bytes;
    }

    @Override
    public String a() {
        // Adds we.y to the defaults; since toString calls this method, printing an instance yields
        // this output.
        ve out = new ve(null, defaultSerializeFeatures, new we[]{we.y});

        String json;
        try {
            ie serializer = new ie(out, te.c);
            serializer.a(this);
            json = out.toString();
        } finally {
            out.close();
        }

        return json;
    }

    @Override
    public void a(Appendable appendable) {
        ve out = new ve(null, defaultSerializeFeatures, new we[]{we.y});

        try {
            ie serializer = new ie(out, te.c);
            serializer.a(this);
            appendable.append(out.toString());
        } catch (IOException e) {
            // tc must be unchecked, because this method declares no throws; the IOException from
            // appendable keeps its message and becomes the cause.
            throw new tc(e.getMessage(), e);
        } finally {
            out.close();
        }

    }

    public static String toJSONString(Object object, te config, ue[] filters, String dateFormat, int defaultFeatures, we... features) {
        // Here the base flags come from the defaultFeatures parameter, not the static field. The
        // features are given to ve and also switched on individually on ie in the loop below.
        ve out = new ve(null, defaultFeatures, features);

        String json;
        try {
            ie serializer = new ie(out, config);
            we[] featureArray = features;
            int featureCount = features.length;

            int index;
            for(index = 0; index < featureCount; ++index) {
                we feature = featureArray[index];
                serializer.a(feature, true);
            }

            // A null or empty dateFormat skips both calls, so WriteDateUseDateFormat is only
            // switched on when a pattern is supplied.
            if (dateFormat != null && dateFormat.length() != 0) {
                serializer.a(dateFormat);
                serializer.a(we.WriteDateUseDateFormat, true);
            }

            ue filter;
            int filterCount;
            int filterIndex;
            // A null filters array and null entries are both skipped. Each filter is added to
            // every list whose type it matches, so one object can land in several lists.
            if (filters != null) {
                filterCount = filters.length;

                for(filterIndex = 0; filterIndex < filterCount; ++filterIndex) {
                    filter = filters[filterIndex];
                    if (filter != null) {
                        if (filter instanceof re) {
                            serializer.g().add((re)filter);
                        }

                        if (filter instanceof ne) {
                            serializer.e().add((ne)filter);
                        }

                        if (filter instanceof ye) {
                            serializer.h().add((ye)filter);
                        }

                        if (filter instanceof qe) {
                            serializer.f().add((qe)filter);
                        }

                        if (filter instanceof zd) {
                            serializer.c().add((zd)filter);
                        }

                        if (filter instanceof wd) {
                            serializer.b().add((wd)filter);
                        }
                    }
                }
            }

            serializer.a(object);
            json = out.toString();
        } finally {
            out.close();
        }

        return json;
    }

    @Override
    public String toString() {
        return this.a();
    }

    static {
        defaultTimeZone = TimeZone.getDefault();
        defaultLocale = Locale.getDefault();
        // The flags are ORed into one int per direction; the "| 0" terms add no bits.
        defaultParserFeatures = cd.AutoCloseSource.a | 0 | cd.InternFieldNames.a | cd.UseBigDecimal.a | cd.AllowUnQuotedFieldNames.a | cd.AllowSingleQuotes.a | cd.AllowArbitraryCommas.a | cd.SortFeidFastMatch.a | cd.IgnoreNotMatch.a;
        defaultDateFormat = "yyyy-MM-dd HH:mm:ss";
        defaultSerializeFeatures = we.QuoteFieldNames.a | 0 | we.SkipTransientField.a | we.WriteEnumUsingToString.a | we.SortField.a;
    }
}
