package org.mozilla.fenix;

public final class BuildConfig {
    public static final String[] SUPPORTED_LOCALE_ARRAY = new String[]{"szl", "pa-PK", "tt", "sq", "sc", "scn", "rm", "ps", "cak", "sv-SE", "el", "ab", "ff", "km", "am", "et", "bg", "si", "bqi", "da", "kw", "nn-NO", "fur", "tok", "azb", "en-US", "sk", "meh", "pl", "my", "es-ES", "fa", "oc", "ckb", "tg", "th", "en-GB", "ml", "ro", "vec", "hi-IN", "gn", "ia", "lij", "hil", "es-AR", "vi", "kn", "kab", "co", "uk", "ka", "kaa", "ast", "br", "es-MX", "yua", "pa-IN", "tr", "zh-TW", "sat", "sr", "skr", "es-CL", "gd", "ru", "fy-NL", "ur", "te", "mr", "an", "yo", "in", "eu", "fi", "gu-IN", "kk", "dsb", "sl", "zh-CN", "ca", "lo", "nb-NO", "tzm", "hu", "su", "it", "kmr", "hy-AM", "uz", "brh", "cy", "cs", "eo", "ug", "fr", "iw", "pt-PT", "is", "pt-BR", "de", "or", "bs", "tl", "ja", "gl", "trs", "az", "be", "ceb", "ban", "lv", "nl", "bn", "es", "ga-IE", "hr", "ta", "lt", "hsb", "ne-NP", "en-CA", "ar", "ko"};
}
