package com.tortador;

public final class R {

    private R() {
    }

    public static final class animator {
        public static int button_anim_selector = 2130837504;
        public static int scale_down = 2130837545;
        public static int scale_up = 2130837546;

        private animator() {
        }
    }

    public static final class attr {
        public static int pickerFont = 2130904028;
        public static int pickerTextSize = 2130904029;

        private attr() {
        }
    }

    public static final class color {
        public static int background_dark = 2131034141;
        public static int black = 2131034146;
        public static int card_selector = 2131034161;
        public static int checkbox_tint = 2131034166;
        public static int color009705 = 2131034167;
        public static int color33FF5722 = 2131034168;
        public static int color6AA3F0 = 2131034169;
        public static int color7C7C7C = 2131034170;
        public static int color8692A6 = 2131034171;
        public static int color970010 = 2131034172;
        public static int color9A9A9A = 2131034173;
        public static int colorC4A484 = 2131034174;
        public static int color_43586D = 2131034175;
        public static int color_5BA4FA = 2131034176;
        public static int color_FA9139 = 2131034177;
        public static int color_FDEC8B = 2131034178;
        public static int color_FFB76B = 2131034179;
        public static int grey = 2131034237;
        public static int highlight_text = 2131034238;
        public static int ic_launcher_background = 2131034241;
        public static int nav_item_icon_color = 2131035067;
        public static int nav_item_ripple = 2131035068;
        public static int nav_item_text_color = 2131035069;
        public static int purple_200 = 2131035080;
        public static int purple_500 = 2131035081;
        public static int purple_700 = 2131035082;
        public static int teal_200 = 2131035095;
        public static int teal_700 = 2131035096;
        public static int transparent = 2131035099;
        public static int white = 2131035102;
        public static int white_30 = 2131035103;

        private color() {
        }
    }

    public static final class drawable {
        public static int bg_badge_new = 2131165306;
        public static int bg_black_rounded = 2131165307;
        public static int bg_crypto_gradient = 2131165308;
        public static int bg_default_gradient = 2131165309;
        public static int bg_gradient_black_orange = 2131165310;
        public static int bg_login_overlay = 2131165311;
        public static int bg_red_rounded = 2131165312;
        public static int bg_rounded_green = 2131165313;
        public static int button_gradient = 2131165322;
        public static int crypto_gradient = 2131165344;
        public static int cursor_white = 2131165345;
        public static int edit_text_bg = 2131165351;
        public static int edit_text_bg_grey = 2131165352;
        public static int editbox_gradient = 2131165353;
        public static int forex = 2131165354;
        public static int forex_gradient = 2131165355;
        public static int glow = 2131165356;
        public static int ic_arrow = 2131165359;
        public static int ic_back = 2131165361;
        public static int ic_background = 2131165362;
        public static int ic_bitcoin = 2131165363;
        public static int ic_category_title = 2131165370;
        public static int ic_dollar = 2131165373;
        public static int ic_drop_down = 2131165374;
        public static int ic_email = 2131165375;
        public static int ic_launcher_background = 2131165379;
        public static int ic_launcher_foreground = 2131165380;
        public static int ic_login_arrow = 2131165381;
        public static int ic_login_logo = 2131165382;
        public static int ic_logo = 2131165383;
        public static int ic_logo_rounded = 2131165384;
        public static int ic_logo_text = 2131165385;
        public static int ic_menu = 2131165389;
        public static int ic_notification = 2131165395;
        public static int ic_password = 2131165396;
        public static int ic_refresh = 2131165397;
        public static int ic_search = 2131165398;
        public static int ic_shadow_orange = 2131165400;
        public static int nav_drawer_background = 2131165462;
        public static int nav_item_background = 2131165463;
        public static int placeholder = 2131165478;
        public static int tab_active = 2131165479;
        public static int tab_background = 2131165480;
        public static int tab_inactive = 2131165481;
        public static int thumb_selector = 2131165483;
        public static int track_selector = 2131165486;

        private drawable() {
        }
    }

    public static final class font {
        public static int inter_bold = 2131230720;
        public static int inter_light = 2131230721;
        public static int inter_medium = 2131230722;
        public static int inter_regular = 2131230723;
        public static int poppins_bold = 2131230724;
        public static int poppins_extrabold = 2131230725;
        public static int poppins_regular = 2131230726;

        private font() {
        }
    }

    public static final class id {
        public static int bottom_sheet = 2131296357;
        public static int btnBack = 2131296367;
        public static int btnClear = 2131296368;
        public static int btnCopy = 2131296369;
        public static int btnDone = 2131296370;
        public static int btnLogin = 2131296371;
        public static int btnPrimary = 2131296372;
        public static int btnSecondary = 2131296373;
        public static int cvCard = 2131296415;
        public static int cvData = 2131296416;
        public static int cvDisclaimer = 2131296417;
        public static int divider = 2131296440;
        public static int drawerLayout = 2131296449;
        public static int flContainer = 2131296480;
        public static int flSelectMaster = 2131296481;
        public static int flSelectSymbol = 2131296482;
        public static int flSelectTime = 2131296483;
        public static int flSelectTradeType = 2131296484;
        public static int itemIcon = 2131296529;
        public static int itemTitle = 2131296530;
        public static int ivArrow = 2131296532;
        public static int ivImage = 2131296533;
        public static int ivImage1 = 2131296534;
        public static int ivImage2 = 2131296535;
        public static int ivLogo = 2131296536;
        public static int ivMenu = 2131296537;
        public static int ivMessage = 2131296538;
        public static int ivRefresh = 2131296539;
        public static int ivSearch = 2131296540;
        public static int llButton = 2131296554;
        public static int loginContainer = 2131296555;
        public static int loginLoader = 2131296556;
        public static int main = 2131296558;
        public static int mainContent = 2131296559;
        public static int mainProgressBar = 2131296560;
        public static int navRecyclerView = 2131296619;
        public static int nav_home = 2131296620;
        public static int nav_profile = 2131296621;
        public static int nav_settings = 2131296622;
        public static int navigationView = 2131296623;
        public static int nestedScrollView = 2131296634;
        public static int parentLL = 2131296673;
        public static int parentMain = 2131296674;
        public static int photoView = 2131296683;
        public static int profileContainer = 2131296689;
        public static int rlEmpty = 2131296702;
        public static int rvChat = 2131296705;
        public static int rvData = 2131296706;
        public static int rvEducatorNotification = 2131296707;
        public static int rvPosts = 2131296708;
        public static int rvStrategies = 2131296709;
        public static int rvTrade = 2131296710;
        public static int slidingBackground = 2131296744;
        public static int switchButton = 2131296775;
        public static int switchPhone = 2131296776;
        public static int switch_button = 2131296777;
        public static int tabContainer = 2131296778;
        public static int tabExchange = 2131296779;
        public static int tabLeverage = 2131296780;
        public static int toastTV = 2131296818;
        public static int toolbar = 2131296820;
        public static int tvAlert = 2131296836;
        public static int tvAlertCount = 2131296837;
        public static int tvChatNotificaton = 2131296838;
        public static int tvClear = 2131296839;
        public static int tvData = 2131296840;
        public static int tvDetails = 2131296841;
        public static int tvDisclaimer = 2131296842;
        public static int tvDone = 2131296843;
        public static int tvLabel = 2131296844;
        public static int tvLeverage = 2131296845;
        public static int tvLogout = 2131296846;
        public static int tvMaster = 2131296847;
        public static int tvMessage = 2131296848;
        public static int tvName = 2131296849;
        public static int tvNewBadge = 2131296850;
        public static int tvPlus = 2131296851;
        public static int tvPrivacy = 2131296852;
        public static int tvReadMore = 2131296853;
        public static int tvSearch = 2131296854;
        public static int tvSelectMaster = 2131296855;
        public static int tvSelectSymbol = 2131296856;
        public static int tvSelectTime = 2131296857;
        public static int tvSelectTradeStatus = 2131296858;
        public static int tvSentiment = 2131296859;
        public static int tvStrategiesNotification = 2131296860;
        public static int tvStrategyName = 2131296861;
        public static int tvSymbol = 2131296862;
        public static int tvTerm = 2131296863;
        public static int tvTime = 2131296864;
        public static int tvTitle = 2131296865;
        public static int tvTradeNotificaton = 2131296866;
        public static int tvUserName = 2131296867;
        public static int tvValue = 2131296868;
        public static int tvVersion = 2131296869;
        public static int wheelPicker = 2131296886;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_category = 2131492892;
        public static int activity_chat = 2131492893;
        public static int activity_full_screen_image = 2131492894;
        public static int activity_idea_detail = 2131492895;
        public static int activity_login = 2131492896;
        public static int activity_main = 2131492897;
        public static int activity_notificarion_list = 2131492898;
        public static int activity_search = 2131492899;
        public static int activity_search_wheel = 2131492900;
        public static int activity_setting = 2131492901;
        public static int activity_splash = 2131492902;
        public static int activity_strategy_detail = 2131492903;
        public static int bottom_sheet_search = 2131492904;
        public static int dialog_generic = 2131492923;
        public static int drawer_item = 2131492925;
        public static int item_category = 2131492928;
        public static int item_chat = 2131492929;
        public static int item_detail_price_row = 2131492930;
        public static int item_notification = 2131492931;
        public static int item_notification_list = 2131492932;
        public static int item_price_row_black = 2131492933;
        public static int item_price_row_green = 2131492934;
        public static int item_price_row_red = 2131492935;
        public static int item_serach_view = 2131492936;
        public static int item_strategies = 2131492937;
        public static int item_trade_idea = 2131492938;
        public static int layout_group = 2131492939;
        public static int layout_section = 2131492940;
        public static int layout_toast = 2131492941;
        public static int nav__header = 2131492995;

        private layout() {
        }
    }

    public static final class menu {
        public static int drawer_menu = 2131623936;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_foreground = 2131689473;
        public static int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    public static final class string {
        public static int Select_symbol = 2131886080;
        public static int active_ideas_count = 2131886108;
        public static int alert = 2131886109;
        public static int alerts_count = 2131886110;
        public static int app_name = 2131886112;
        public static int asian_notification = 2131886114;
        public static int chat_notification = 2131886131;
        public static int clear = 2131886132;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131886136;
        public static int copy = 2131886157;
        public static int direction = 2131886162;
        public static int done = 2131886163;
        public static int educator = 2131886165;
        public static int educator_notification = 2131886166;
        public static int email_subscription = 2131886167;
        public static int empty = 2131886168;
        public static int enter_your_email = 2131886169;
        public static int enter_your_password = 2131886170;
        public static int entry = 2131886171;
        public static int error_message = 2131886174;
        public static int forgot_password = 2131886182;
        public static int gcm_defaultSenderId = 2131886183;
        public static int google_api_key = 2131886184;
        public static int google_app_id = 2131886185;
        public static int google_crash_reporting_api_key = 2131886186;
        public static int google_storage_bucket = 2131886187;
        public static int idea_images = 2131886190;
        public static int ideastatus = 2131886191;
        public static int lindon_notification = 2131886195;
        public static int master = 2131886281;
        public static int new_label = 2131886373;
        public static int notes = 2131886376;
        public static int phone_notification = 2131886382;
        public static int project_id = 2131886383;
        public static int read_more = 2131886386;
        public static int remember_me = 2131886387;
        public static int search = 2131886388;
        public static int select_master = 2131886393;
        public static int select_order_type = 2131886394;
        public static int select_symbol = 2131886395;
        public static int select_time = 2131886396;
        public static int sign_in = 2131886400;
        public static int signal_notification = 2131886401;
        public static int status = 2131886406;
        public static int stop_loss = 2131886408;
        public static int strategies_notification = 2131886409;
        public static int take_profit = 2131886412;
        public static int time = 2131886414;
        public static int time_of_day = 2131886415;
        public static int us_notification = 2131886419;
        public static int version_format = 2131886420;
        public static int base_url = 2131886421;
        public static int chat_url = 2131886422;
        public static int update_url = 2131886423;

        private string() {
        }
    }

    public static final class style {
        public static int CircleImageView = 2131951916;
        public static int RoundedImageView = 2131951961;
        public static int ShapeAppearance_NavDrawerItem = 2131952051;
        public static int Theme_App_Starting = 2131952221;
        public static int Theme_Zinrai = 2131952330;
        public static int WhiteAccent = 2131952451;
        public static int inputBoxStyle = 2131952865;

        private style() {
        }
    }

    public static final class styleable {
        public static int NumberPickerBinding_pickerFont = 0;
        public static int NumberPickerBinding_pickerTextSize = 1;
        public static int[] NumberPickerBinding = new int[]{R.attr.pickerFont, R.attr.pickerTextSize};

        private styleable() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132082688;
        public static int data_extraction_rules = 2132082689;
        public static int file_paths = 2132082690;
        public static int network_security_config = 2132082696;

        private xml() {
        }
    }
}
