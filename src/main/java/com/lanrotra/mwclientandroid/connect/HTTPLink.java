/*
 * Holds the string constants used to build requests: JSON keys and values under PARAMS, and server
 * paths grouped by resource, each split into POST and GET paths. The nested classes contain only
 * compile-time constants and no behaviour; HTTPClient compares a request's mode against PARAMS.GET
 * and PARAMS.POST.
 */
package com.lanrotra.mwclientandroid.connect;

public class HTTPLink {
    public class PARAMS {
        public static final String TARGET = "target";
        /**
         * GET and POST are the connect-mode values that HTTPClient.connect checks; a mode matching
         * neither is ignored there.
         */
        public static final String GET = "get";
        public static final String POST = "post";
        public static final String FASTSWITCH = "fastswitch";
        public static final String KEEP = "keep";
        public static final String WALL = "wall";
        public static final String GENLOCK = "genlock";
        public static final String MULTIVIEW = "multiview";

        public static final String RESULT = "result";
        public static final String REASON = "reason";

        public static final String TYPE = "type";
        public static final String ID = "id";
        public static final String SUB_TYPE = "sub_type";
        public static final String MODE = "mode";

        /**
         * The four values pair "analog" and "hdmi" with a hyphen and cover every ordered
         * combination of the two.
         */
        public static final String ANALOG_ANALOG = "analog-analog";
        public static final String HDMI_HDMI = "hdmi-hdmi";
        public static final String ANALOG_HDMI = "analog-hdmi";
        public static final String HDMI_ANALOG = "hdmi-analog";

        public static final String VIDEO = "video";
        public static final String AUDIO = "audio";
        public static final String ENABLE = "enable";
        public static final String RS232 = "rs232";
        public static final String USB = "usb";
        public static final String IR = "ir";

        public static final String LINK = "link";

        public static final String ONLINE = "online";
        public static final String OFFLINE = "offline";
        public static final String UNKNOWN = "unknown";

        public static final String RX = "Rx";
        public static final String TX = "Tx";
    }


    public class SHOW {
        public class POST {
            /**
             * ID_SUB ends in a slash so that a further segment can follow it; REMOVE is built from
             * it and evaluates to "/show/remove".
             */
            public static final String ID_SUB = "/show/";
            public final static String REMOVE = ID_SUB + "remove";

            /**
             * The other show actions are spelled out as full literal paths rather than derived
             * from ID_SUB.
             */
            public final static String CREATE = "/show/create";
            public final static String UPDATE = "/show/update";
            public final static String DELETE = "/show/delete";
            public final static String PLAY = "/show/play";
            public final static String PREVIEW = "/show/preview";
            public final static String PAUSE = "/show/pause";
            public final static String STOP = "/show/stop";
            public final static String RENAME = "/show/rename";
        }

        public class GET {
            public final static String SHOW = "/show";

            public final static String EXIST = "/show/exist";
        }
    }

    public class SCHEDULE {
        public class POST {
            public static final String UPDATE = "/schedule/update";
        }

        public class GET {
            /**
             * Differs from SCHEDULE only by its trailing slash, which makes it a prefix for a
             * further segment.
             */
            public final static String ID_SUB = "/schedule/";
            public final static String SCHEDULE = "/schedule";
        }
    }

    public class LAYOUT {
        public class POST {
            public final static String CREATE = "/layout/create";
            public final static String UPDATE = "/layout/update";
            public final static String DELETE = "/layout/delete";
            public final static String PLAY = "/layout/play";
            public final static String PREVIEW = "/layout/preview";
            public final static String RENAME = "/layout/rename";
        }

        public class GET {
            public final static String ID_SUB = "/layout/";
            /**
             * These two begin with a slash instead of ending with one, so they fit after another
             * segment instead of forming a path on their own.
             */
            public final static String ID_TX_SUB = "/Tx";//encoder
            public final static String ID_RX_SUB = "/Rx";//decoder

            public final static String LAYOUT = "/layout";
        }
    }

    public class DEVICE {
        public class POST {
            public final static String SUBSCRIBE = "/device/subscribe";
        }

        public class GET {
            public final static String DEVICE = "/device";

            /**
             * COMMAND sits under DEVICE, but its path is not below "/device".
             */
            public final static String COMMAND = "/command";
        }
    }

    public class CONFIG {
        public class POST {
            public static final String UPDATE = "/config/update";
        }

        public class GET {
            public static final String CONFIG = "/config";

            /**
             * TYPE_SUB and TYPE_KEY_SUB hold the same prefix, so choosing one or the other does
             * not change the request.
             */
            public static final String TYPE_SUB = "/config/";
            public static final String TYPE_KEY_SUB = "/config/";
        }
    }

    public class ASSET {
        public class POST {
            public static final String RENAME = "/asset/rename";
            public static final String DELETE = "/asset/delete";
        }

        public class GET {
            public static final String ASSET = "/asset";
            public static final String LIST_SUB = "/asset/list";
            /**
             * THUMBNAIL_SUB and ID_SUB end in a slash and act as prefixes, while LIST_SUB is a
             * complete path despite its name.
             */
            public static final String THUMBNAIL_SUB = "/asset/thumbnail/";

            public static final String ID_SUB = "/asset/";
        }
    }
}
