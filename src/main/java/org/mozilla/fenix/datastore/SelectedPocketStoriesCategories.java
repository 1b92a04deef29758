package org.mozilla.fenix.datastore;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * A collection of multiple {@link SelectedPocketStoriesCategory}.
 */
public final class SelectedPocketStoriesCategories extends GeneratedMessageLite<SelectedPocketStoriesCategories, SelectedPocketStoriesCategories.Builder> implements MessageLiteOrBuilder {
    public static final SelectedPocketStoriesCategories DEFAULT_INSTANCE;
    public static volatile GeneratedMessageLite.DefaultInstanceBasedParser PARSER;
    public Internal.ProtobufList<SelectedPocketStoriesCategory> values_ = (Internal.ProtobufList<SelectedPocketStoriesCategory>) (Internal.ProtobufList) emptyProtobufList();

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        GeneratedMessageLite.DefaultInstanceBasedParser parser;
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"values_", SelectedPocketStoriesCategory.class});
            case 3:
                return new SelectedPocketStoriesCategories();
            case 4:
                return new Builder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                GeneratedMessageLite.DefaultInstanceBasedParser parser2 = PARSER;
                if (parser2 != null) {
                    return parser2;
                }
                synchronized (SelectedPocketStoriesCategories.class) {
                    parser = PARSER;
                    if (parser == null) {
                        parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                        PARSER = parser;
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    public static final class SelectedPocketStoriesCategory extends GeneratedMessageLite<SelectedPocketStoriesCategory, SelectedPocketStoriesCategory.Builder> implements MessageLiteOrBuilder {
        public static final SelectedPocketStoriesCategory DEFAULT_INSTANCE;
        public static volatile GeneratedMessageLite.DefaultInstanceBasedParser PARSER;
        private long selectionTimestamp_;
        private String name_ = "";

        @Override
        public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
            GeneratedMessageLite.DefaultInstanceBasedParser parser;
            switch (method.ordinal()) {
                case 0:
                    return (byte) 1;
                case 2:
                    return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0002", new Object[]{"name_", "selectionTimestamp_"});
                case 3:
                    return new SelectedPocketStoriesCategory();
                case 4:
                    return new Builder();
                case 5:
                    return DEFAULT_INSTANCE;
                case 6:
                    GeneratedMessageLite.DefaultInstanceBasedParser parser2 = PARSER;
                    if (parser2 != null) {
                        return parser2;
                    }
                    synchronized (SelectedPocketStoriesCategory.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                default:
                    throw null;
            }
        }

        public static final class Builder extends GeneratedMessageLite.Builder<SelectedPocketStoriesCategory, Builder> {
            public Builder() {
                super(SelectedPocketStoriesCategory.DEFAULT_INSTANCE);
            }
        }

        static {
            SelectedPocketStoriesCategory selectedPocketStoriesCategory = new SelectedPocketStoriesCategory();
            DEFAULT_INSTANCE = selectedPocketStoriesCategory;
            registerDefaultInstance(SelectedPocketStoriesCategory.class, selectedPocketStoriesCategory);
        }
    }

    public static final class Builder extends GeneratedMessageLite.Builder<SelectedPocketStoriesCategories, Builder> {
        public Builder() {
            super(SelectedPocketStoriesCategories.DEFAULT_INSTANCE);
        }
    }

    static {
        SelectedPocketStoriesCategories selectedPocketStoriesCategories = new SelectedPocketStoriesCategories();
        DEFAULT_INSTANCE = selectedPocketStoriesCategories;
        registerDefaultInstance(SelectedPocketStoriesCategories.class, selectedPocketStoriesCategories);
    }
}
