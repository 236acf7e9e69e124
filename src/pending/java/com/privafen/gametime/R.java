package com.privafen.gametime;

public final class R {

    public static final class array {
        public static int elite_tools_app_pointers = 2130903045;

        private array() {
        }
    }

    public static final class attr {
        public static int autocolor = 2130968673;
        public static int backgroundColor = 2130968681;
        public static int cAngleEnd = 2130968780;
        public static int cAngleStart = 2130968781;
        public static int cFillColor = 2130968782;
        public static int cRadius = 2130968783;
        public static int cStrokeColor = 2130968784;
        public static int primaryAsBackground = 2130969814;
        public static int text = 2130970099;

        private attr() {
        }
    }

    public static final class bool {
        public static int com_braze_firebase_cloud_messaging_registration_enabled = 2131034114;
        public static int com_braze_handle_push_deep_links_automatically = 2131034115;
        public static int com_braze_push_deep_link_back_stack_activity_enabled = 2131034116;
        public static int enable_on_back_invoked_callback = 2131034118;
        public static int mp_enableNetworkPerformanceMeasurement = 2131034122;
        public static int mp_reportUncaughtExceptions = 2131034123;

        private bool() {
        }
    }

    public static final class color {
        public static int chat_bubble_agent = 2131099721;
        public static int chat_bubble_visitor = 2131099722;
        public static int dark_button_background = 2131099771;
        public static int eighty_percent_white = 2131099815;
        public static int filter_apply_button = 2131099818;
        public static int forty_percent_black = 2131099821;
        public static int gametime_black = 2131099822;
        public static int gametime_black_tint = 2131099823;
        public static int gametime_green = 2131099824;
        public static int gametime_grey_100 = 2131099825;
        public static int gametime_grey_150 = 2131099826;
        public static int gametime_grey_200 = 2131099827;
        public static int gametime_grey_240 = 2131099828;
        public static int gametime_white = 2131099829;
        public static int gametime_white_75_transparency = 2131099830;
        public static int gametime_white_tint = 2131099831;
        public static int hint_color_fifty_opacity = 2131099834;
        public static int light_blue = 2131099886;
        public static int line_indicator_unselected = 2131099887;
        public static int login_grey_button = 2131099888;
        public static int material_text_divider = 2131100654;
        public static int material_text_secondary = 2131100655;
        public static int mid_grey = 2131100661;
        public static int red = 2131100745;
        public static int red_orange = 2131100746;
        public static int schedule_item_selector = 2131100749;
        public static int seventy_percent_white = 2131100759;
        public static int sh_barcode_text_color = 2131100760;
        public static int sh_link_text_color = 2131100761;
        public static int sh_text_color = 2131100762;
        public static int sixty_percent_black = 2131100763;
        public static int ticket_tm_web_background = 2131100832;
        public static int ticket_tm_web_line_color = 2131100833;
        public static int ticket_tm_web_venue_color = 2131100834;
        public static int translucent_black = 2131100837;
        public static int transparent = 2131100838;
        public static int twenty_percent_gametime_grey_240 = 2131100839;
        public static int twenty_percent_white = 2131100840;
        public static int white = 2131100856;
        public static int zip_complete_flow_background = 2131100857;

        private color() {
        }
    }

    public static final class dimen {
        public static int action_bar_primary = 2131165265;
        public static int action_bar_secondary = 2131165266;
        public static int action_bar_small_font = 2131165267;
        public static int action_bar_xlarge_font = 2131165268;
        public static int alert_view_button_top_margin = 2131165303;
        public static int alert_view_edit_text_top_margin = 2131165304;
        public static int alert_view_header_size = 2131165305;
        public static int amerigo_discover_cell_height = 2131165306;
        public static int assign_tickets_side_margins = 2131165308;
        public static int assign_tickets_text_size = 2131165309;
        public static int autocolor_button_minheight = 2131165310;
        public static int available_sell_recycler_padding = 2131165312;
        public static int barcode_size = 2131165313;
        public static int bottom_nav_height = 2131165315;
        public static int buy_with_google_pay_height = 2131165318;
        public static int buy_with_google_pay_width = 2131165319;
        public static int card_corner_radius = 2131165320;
        public static int card_elevation = 2131165321;
        public static int cards_pager_height = 2131165322;
        public static int cards_text_height = 2131165323;
        public static int chat_head_circle_dim = 2131165327;
        public static int chat_head_height = 2131165328;
        public static int chat_head_width = 2131165329;
        public static int connect_avatar_divider = 2131165374;
        public static int connect_avatar_left_margin = 2131165375;
        public static int connect_avatar_top_margin = 2131165376;
        public static int connect_event_details_bottom_margin = 2131165377;
        public static int connect_hero_image_height = 2131165378;
        public static int connect_large_avatar_size = 2131165379;
        public static int connect_small_avatar_size = 2131165380;
        public static int contact_selector_margin = 2131165381;
        public static int credit_card_image_height = 2131165382;
        public static int credit_card_image_width = 2131165383;
        public static int default_lew_letter_spacing = 2131165386;
        public static int disclosures_layout_margin_top = 2131165439;
        public static int discover_community_profile = 2131165440;
        public static int discover_community_profile_large = 2131165441;
        public static int easy_login_button_height = 2131165442;
        public static int easy_login_button_padding = 2131165443;
        public static int easy_login_button_prop_text_size = 2131165444;
        public static int easy_login_button_text_size = 2131165445;
        public static int easy_login_default_margin = 2131165446;
        public static int email_login_margin = 2131165447;
        public static int fb_bottom_sheet_text_indent = 2131165451;
        public static int fb_bottom_sheet_text_margin = 2131165452;
        public static int filters_category_height = 2131165453;
        public static int filters_category_margin = 2131165454;
        public static int final_steps_bottom_margin = 2131165455;
        public static int final_steps_text_size = 2131165456;
        public static int g_pay_brandmark_height = 2131165458;
        public static int g_pay_brandmark_width = 2131165459;
        public static int gametime_default_text_size = 2131165460;
        public static int get_in_circle_bottom_margin = 2131165461;
        public static int google_pay_height = 2131165462;
        public static int google_pay_width = 2131165463;
        public static int graph_projection_card_with_sell_it_now = 2131165464;
        public static int graph_projection_card_without_sell_it_now = 2131165465;
        public static int gt_cards_margin = 2131165466;
        public static int gt_section_row_top_margin = 2131165467;
        public static int gt_ticket_barcode_padding = 2131165468;
        public static int gt_ticket_footer_end_padding = 2131165469;
        public static int gt_ticket_header_top_margin = 2131165470;
        public static int gt_ticket_resell_padding_right = 2131165471;
        public static int gt_ticket_text_side_margin = 2131165472;
        public static int gt_total_width_padding = 2131165473;
        public static int hero_image_avatar_size = 2131165475;
        public static int inline_checkout_buttons = 2131165483;
        public static int join_friend_map_bottom_margin = 2131165487;
        public static int listing_cell_height = 2131165521;
        public static int listing_detail_button__height = 2131165522;
        public static int listing_detail_button_margin = 2131165523;
        public static int listing_detail_map_frame_height = 2131165524;
        public static int listing_detail_map_view_height = 2131165525;
        public static int listing_detail_row_height = 2131165526;
        public static int listing_details_padding = 2131165527;
        public static int listing_details_width_margin = 2131165528;
        public static int listing_header_image_height = 2131165529;
        public static int listing_header_image_height_new = 2131165530;
        public static int listing_image_height_150pct = 2131165531;
        public static int listing_large_text_size = 2131165532;
        public static int listing_map_height = 2131165533;
        public static int listing_map_thumbnail_height = 2131165534;
        public static int listing_small_text_size = 2131165535;
        public static int listing_x_large_text_size = 2131165536;
        public static int login_margin_top = 2131165537;
        public static int login_slide_animation_distance = 2131165538;
        public static int map_marker_preview_height = 2131166153;
        public static int map_marker_preview_width = 2131166154;
        public static int music_background_width = 2131166390;
        public static int music_background_width_reduce = 2131166391;
        public static int my_ticket_card_height = 2131166392;
        public static int my_ticket_card_width = 2131166393;
        public static int onboarding_button_min_height = 2131166409;
        public static int onboarding_card_style_margin_start_end = 2131166410;
        public static int onboarding_icon_offset = 2131166411;
        public static int past_card_height = 2131166412;
        public static int perform_date_chip_height = 2131166422;
        public static int performer_preview_image_dimen = 2131166423;
        public static int performer_schedule_margin_bottom = 2131166424;
        public static int performers_selector_row_height = 2131166425;
        public static int preview_image_dimen = 2131166441;
        public static int price_text = 2131166442;
        public static int profile_avatar_fab_diameter = 2131166443;
        public static int profile_card_horizontal_padding = 2131166444;
        public static int profile_card_margin = 2131166445;
        public static int profile_card_top_margin = 2131166446;
        public static int profile_contact_item_padding = 2131166447;
        public static int profile_image_width_my_ticket = 2131166448;
        public static int profile_image_width_transaction_detail = 2131166449;
        public static int profile_item_padding = 2131166450;
        public static int profile_text_left_margin = 2131166451;
        public static int profile_text_size = 2131166452;
        public static int purchase_button_text_size = 2131166453;
        public static int purchase_slide_button_vertical_threshold = 2131166454;
        public static int recently_viewed_card_height = 2131166455;
        public static int resale_status_hero_image_height = 2131166456;
        public static int search_horizontal_center_margin = 2131166470;
        public static int search_icon_drawable_padding = 2131166471;
        public static int search_middle_column_start_margin = 2131166472;
        public static int search_tile_padding = 2131166473;
        public static int selling_details_padding = 2131166474;
        public static int selling_details_paddingLeft = 2131166475;
        public static int selling_details_paddingTop = 2131166476;
        public static int selling_details_text_size = 2131166477;
        public static int selling_row_height = 2131166478;
        public static int share_card_height = 2131166479;
        public static int share_card_width = 2131166480;
        public static int sliding_button_circle_half_size = 2131166481;
        public static int sliding_button_circle_size = 2131166482;
        public static int sliding_button_circle_stoke_width = 2131166483;
        public static int sliding_button_text_margin = 2131166484;
        public static int splash_image_bottom_margin = 2131166486;
        public static int ticket_card_height = 2131166560;
        public static int ticket_card_width = 2131166561;
        public static int ticket_chiclet_height = 2131166562;
        public static int ticket_chiclet_width = 2131166563;
        public static int ticket_listing_margin_left = 2131166564;
        public static int ticket_listing_margin_right = 2131166565;
        public static int ticket_listing_price_text_size = 2131166566;
        public static int toolbar_hero_image_height = 2131166567;
        public static int toolbar_hero_image_map_padding = 2131166568;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int assets_bitmaps_16lock = 2131230886;
        public static int assets_bitmaps_24arrowdown = 2131230887;
        public static int assets_bitmaps_24arrowup = 2131230888;
        public static int assets_bitmaps_24x = 2131230889;
        public static int assets_bitmaps_backicon = 2131230890;
        public static int assets_bitmaps_bigprofilecircle = 2131230891;
        public static int assets_bitmaps_chairs = 2131230892;
        public static int assets_bitmaps_checked = 2131230893;
        public static int assets_bitmaps_close = 2131230894;
        public static int assets_bitmaps_contactsbook = 2131230895;
        public static int assets_bitmaps_emptystate = 2131230896;
        public static int assets_bitmaps_emptystate_discover_baseemptystate = 2131230897;
        public static int assets_bitmaps_emptystate_discover_stars_1_emptystate = 2131230898;
        public static int assets_bitmaps_emptystate_discover_stars_2_emptystate = 2131230899;
        public static int assets_bitmaps_emptystate_discover_waves_1_emptystate = 2131230900;
        public static int assets_bitmaps_emptystate_discover_waves_2_emptystate = 2131230901;
        public static int assets_bitmaps_emptystate_discover_waves_3_emptystate = 2131230902;
        public static int assets_bitmaps_emptystate_ticket_emptystate = 2131230903;
        public static int assets_bitmaps_gtlogoicon = 2131230904;
        public static int assets_bitmaps_illustration = 2131230905;
        public static int assets_bitmaps_invitefriends = 2131230906;
        public static int assets_bitmaps_lakinglogo = 2131230907;
        public static int assets_bitmaps_lock = 2131230908;
        public static int assets_bitmaps_logo = 2131230909;
        public static int assets_bitmaps_marketingtilebar = 2131230910;
        public static int assets_bitmaps_mlbtag = 2131230911;
        public static int assets_bitmaps_mytickets = 2131230912;
        public static int assets_bitmaps_nbaclubinterstitial = 2131230913;
        public static int assets_bitmaps_newuser = 2131230914;
        public static int assets_bitmaps_nflclubinterstitial = 2131230915;
        public static int assets_bitmaps_onboardinghero = 2131230916;
        public static int assets_bitmaps_profilecircle = 2131230917;
        public static int assets_bitmaps_purplebackgroundfull = 2131230918;
        public static int assets_bitmaps_sellonboarding1 = 2131230919;
        public static int assets_bitmaps_sellonboarding2 = 2131230920;
        public static int assets_bitmaps_spot_value_star = 2131230921;
        public static int assets_bitmaps_unchecked = 2131230922;
        public static int assets_graphics_accomplished = 2131230923;
        public static int assets_graphics_bnpl_affirm_slim = 2131230924;
        public static int assets_graphics_bnpl_affirm_tall = 2131230925;
        public static int assets_graphics_discover_guarantee = 2131230926;
        public static int assets_graphics_gift_card = 2131230927;
        public static int assets_graphics_login_header_price_history = 2131230928;
        public static int assets_graphics_parking_card_background = 2131230929;
        public static int assets_graphics_priceguidancechartgate = 2131230930;
        public static int assets_icons_16xcirclefilled = 2131230931;
        public static int assets_icons_24cardpaypal = 2131230932;
        public static int assets_icons_24stadium = 2131230933;
        public static int assets_icons_affirmctalabel = 2131230934;
        public static int assets_icons_affirmlogo = 2131230935;
        public static int assets_icons_affirmwhitelogo = 2131230936;
        public static int assets_icons_applepaycartel = 2131230937;
        public static int assets_icons_applepaycartelwhite = 2131230938;
        public static int assets_icons_applepaycheckoutwith = 2131230939;
        public static int assets_icons_gametime_logo_24 = 2131230940;
        public static int assets_icons_googlepaycartel = 2131230941;
        public static int assets_icons_googlepaycartelwhite = 2131230942;
        public static int assets_icons_gt_full_logo = 2131230943;
        public static int assets_icons_klarnactalabel = 2131230944;
        public static int assets_icons_paypalctalabel = 2131230945;
        public static int assets_icons_paypallogo = 2131230946;
        public static int assets_icons_refresh = 2131230947;
        public static int assets_icons_venmobutton = 2131230948;
        public static int assets_modern_icons_16_16_limited_view = 2131230949;
        public static int assets_modern_icons_16_16alldirections = 2131230950;
        public static int assets_modern_icons_16_16arrowright = 2131230951;
        public static int assets_modern_icons_16_16badgecheck = 2131230952;
        public static int assets_modern_icons_16_16caretdown = 2131230953;
        public static int assets_modern_icons_16_16checkcirclefilled = 2131230954;
        public static int assets_modern_icons_16_16chevronrightbold = 2131230955;
        public static int assets_modern_icons_16_16clockcircleline = 2131230956;
        public static int assets_modern_icons_16_16closex = 2131230957;
        public static int assets_modern_icons_16_16coattag = 2131230958;
        public static int assets_modern_icons_16_16filterlist = 2131230959;
        public static int assets_modern_icons_16_16fire = 2131230960;
        public static int assets_modern_icons_16_16infocircleline = 2131230961;
        public static int assets_modern_icons_16_16linkout = 2131230962;
        public static int assets_modern_icons_16_16person = 2131230963;
        public static int assets_modern_icons_16_16refresh = 2131230964;
        public static int assets_modern_icons_16_16sellyes = 2131230965;
        public static int assets_modern_icons_16_16stars = 2131230966;
        public static int assets_modern_icons_16_16ticketyes = 2131230967;
        public static int assets_modern_icons_16_16today = 2131230968;
        public static int assets_modern_icons_16_16x = 2131230969;
        public static int assets_modern_icons_16_16xcircleexclude = 2131230970;
        public static int assets_modern_icons_16_16xcirclefilled = 2131230971;
        public static int assets_modern_icons_16_24check = 2131230972;
        public static int assets_modern_icons_16_badge = 2131230973;
        public static int assets_modern_icons_16_fire = 2131230974;
        public static int assets_modern_icons_16_stopwatch = 2131230975;
        public static int assets_modern_icons_16_triangle = 2131230976;
        public static int assets_modern_icons_16_unlocked = 2131230977;
        public static int assets_modern_icons_24_24_limitedview = 2131230978;
        public static int assets_modern_icons_24_24affirmpurple = 2131230979;
        public static int assets_modern_icons_24_24alarm = 2131230980;
        public static int assets_modern_icons_24_24apartment = 2131230981;
        public static int assets_modern_icons_24_24arcadeticket = 2131230982;
        public static int assets_modern_icons_24_24arrowright = 2131230983;
        public static int assets_modern_icons_24_24back = 2131230984;
        public static int assets_modern_icons_24_24calendar_check = 2131230985;
        public static int assets_modern_icons_24_24camera = 2131230986;
        public static int assets_modern_icons_24_24cardadd = 2131230987;
        public static int assets_modern_icons_24_24cardaffirm = 2131230988;
        public static int assets_modern_icons_24_24cardamex = 2131230989;
        public static int assets_modern_icons_24_24cardapplepay = 2131230990;
        public static int assets_modern_icons_24_24cardback = 2131230991;
        public static int assets_modern_icons_24_24carddiscover = 2131230992;
        public static int assets_modern_icons_24_24cardgooglepay = 2131230993;
        public static int assets_modern_icons_24_24cardmastercard = 2131230994;
        public static int assets_modern_icons_24_24cardpaypal = 2131230995;
        public static int assets_modern_icons_24_24cardvenmo = 2131230996;
        public static int assets_modern_icons_24_24cardvisa = 2131230997;
        public static int assets_modern_icons_24_24caret = 2131230998;
        public static int assets_modern_icons_24_24caretdown = 2131230999;
        public static int assets_modern_icons_24_24checkcirclefilled = 2131231000;
        public static int assets_modern_icons_24_24checkwhite = 2131231001;
        public static int assets_modern_icons_24_24chevronbottom = 2131231002;
        public static int assets_modern_icons_24_24chevrongreen = 2131231003;
        public static int assets_modern_icons_24_24chevronright = 2131231004;
        public static int assets_modern_icons_24_24circleline = 2131231005;
        public static int assets_modern_icons_24_24close = 2131231006;
        public static int assets_modern_icons_24_24coattag = 2131231007;
        public static int assets_modern_icons_24_24delete = 2131231008;
        public static int assets_modern_icons_24_24deliverenvelope = 2131231009;
        public static int assets_modern_icons_24_24edit = 2131231010;
        public static int assets_modern_icons_24_24email = 2131231011;
        public static int assets_modern_icons_24_24filterlist = 2131231012;
        public static int assets_modern_icons_24_24flashyes = 2131231013;
        public static int assets_modern_icons_24_24gametimelogo = 2131231014;
        public static int assets_modern_icons_24_24gear = 2131231015;
        public static int assets_modern_icons_24_24gift = 2131231016;
        public static int assets_modern_icons_24_24gradientgift = 2131231017;
        public static int assets_modern_icons_24_24home = 2131231018;
        public static int assets_modern_icons_24_24infocirclefilled = 2131231019;
        public static int assets_modern_icons_24_24key = 2131231020;
        public static int assets_modern_icons_24_24linkedaccounts = 2131231021;
        public static int assets_modern_icons_24_24list = 2131231022;
        public static int assets_modern_icons_24_24location = 2131231023;
        public static int assets_modern_icons_24_24lock = 2131231024;
        public static int assets_modern_icons_24_24mail = 2131231025;
        public static int assets_modern_icons_24_24messagefilled = 2131231026;
        public static int assets_modern_icons_24_24minus = 2131231027;
        public static int assets_modern_icons_24_24moneycirclefilled = 2131231028;
        public static int assets_modern_icons_24_24person = 2131231029;
        public static int assets_modern_icons_24_24phone = 2131231030;
        public static int assets_modern_icons_24_24phoneticketyes = 2131231031;
        public static int assets_modern_icons_24_24pin = 2131231032;
        public static int assets_modern_icons_24_24plus = 2131231033;
        public static int assets_modern_icons_24_24printyes = 2131231034;
        public static int assets_modern_icons_24_24profileyes = 2131231035;
        public static int assets_modern_icons_24_24questioncirclefilled = 2131231036;
        public static int assets_modern_icons_24_24receipt = 2131231037;
        public static int assets_modern_icons_24_24returncredit = 2131231038;
        public static int assets_modern_icons_24_24search = 2131231039;
        public static int assets_modern_icons_24_24sellno = 2131231040;
        public static int assets_modern_icons_24_24sellyes = 2131231041;
        public static int assets_modern_icons_24_24share = 2131231042;
        public static int assets_modern_icons_24_24shareandroid = 2131231043;
        public static int assets_modern_icons_24_24star = 2131231044;
        public static int assets_modern_icons_24_24ticketmulti = 2131231045;
        public static int assets_modern_icons_24_24ticketyes = 2131231046;
        public static int assets_modern_icons_24_24today = 2131231047;
        public static int assets_modern_icons_24_24transfer = 2131231048;
        public static int assets_modern_icons_24_24update = 2131231049;
        public static int assets_modern_icons_24_24verified = 2131231050;
        public static int assets_modern_icons_24_24verifiedwhite = 2131231051;
        public static int assets_modern_icons_24_24warningcirclefilled = 2131231052;
        public static int assets_modern_icons_24_24xcirclefilled = 2131231053;
        public static int assets_modern_icons_24_allevents = 2131231054;
        public static int assets_modern_icons_24_calendar24 = 2131231055;
        public static int assets_modern_icons_24_checkboxfilled24 = 2131231056;
        public static int assets_modern_icons_24_checkboxunfilled24 = 2131231057;
        public static int assets_modern_icons_24_checkcirclefilled24 = 2131231058;
        public static int assets_modern_icons_24_checkcircleunfilled24 = 2131231059;
        public static int assets_modern_icons_24_circlecheckopen24 = 2131231060;
        public static int assets_modern_icons_24_content_copy = 2131231061;
        public static int assets_modern_icons_24_gametimeguarantee = 2131231062;
        public static int assets_modern_icons_24_group = 2131231063;
        public static int assets_modern_icons_24_group_add = 2131231064;
        public static int assets_modern_icons_24_gt_oracle_24x24 = 2131231065;
        public static int assets_modern_icons_24_gticon = 2131231066;
        public static int assets_modern_icons_24_happy = 2131231067;
        public static int assets_modern_icons_24_music = 2131231068;
        public static int assets_modern_icons_24_neutral = 2131231069;
        public static int assets_modern_icons_24_polaroid = 2131231070;
        public static int assets_modern_icons_24_sad = 2131231071;
        public static int assets_modern_icons_24_shows = 2131231072;
        public static int assets_modern_icons_24_verified_user_24 = 2131231073;
        public static int assets_modern_icons_32_32parking = 2131231074;
        public static int assets_webp_discover_empty_stage = 2131231075;
        public static int assets_webp_login_header_favorites = 2131231076;
        public static int assets_webp_venue_placeholder = 2131231077;
        public static int com_braze_push_small_notification_icon = 2131231109;
        public static int ic_stat_notify_gametime = 2131231237;
        public static int launch_screen = 2131231251;
        public static int node_modules_reactnativegoogleplacesautocomplete_images_powered_by_google_on_white = 2131231312;
        public static int node_modules_reactnavigation_elements_src_assets_backicon = 2131231313;
        public static int node_modules_reactnavigation_elements_src_assets_backiconmask = 2131231314;
        public static int splash_background = 2131231352;
        public static int src_webassets_baseball = 2131231353;
        public static int src_webassets_info = 2131231354;

        private drawable() {
        }
    }

    public static final class font {
        public static int inter = 2131296257;
        public static int inter_black = 2131296258;
        public static int inter_blackitalic = 2131296259;
        public static int inter_bold = 2131296260;
        public static int inter_bolditalic = 2131296261;
        public static int inter_extrabold = 2131296262;
        public static int inter_extrabolditalic = 2131296263;
        public static int inter_extralight = 2131296264;
        public static int inter_extralightitalic = 2131296265;
        public static int inter_italic = 2131296266;
        public static int inter_light = 2131296267;
        public static int inter_lightitalic = 2131296268;
        public static int inter_medium = 2131296269;
        public static int inter_mediumitalic = 2131296270;
        public static int inter_regular = 2131296271;
        public static int inter_semibold = 2131296272;
        public static int inter_semibolditalic = 2131296273;
        public static int inter_thin = 2131296274;
        public static int inter_thinitalic = 2131296275;

        private font() {
        }
    }

    public static final class id {
        public static int appBar = 2131361926;
        public static int basiccontainer = 2131361957;
        public static int collapsing_toolbar = 2131362073;
        public static int container = 2131362191;
        public static int hero_image = 2131362397;
        public static int homeCoordinatorLayout = 2131362407;
        public static int hometeam = 2131362408;
        public static int none = 2131362620;
        public static int primary = 2131362692;
        public static int react_root = 2131362706;
        public static int tabs = 2131362863;
        public static int ticket = 2131362909;
        public static int ticket_cache = 2131362910;
        public static int toolbar_actionbar = 2131362929;

        private id() {
        }
    }

    public static final class integer {
        public static int after_purchase = 2131427330;
        public static int animation_one_morph_delay = 2131427331;
        public static int animation_one_start_delay = 2131427332;
        public static int animation_three_morph_delay = 2131427333;
        public static int animation_three_start_delay = 2131427334;
        public static int animation_two_morph_delay = 2131427335;
        public static int animation_two_start_delay = 2131427336;
        public static int background_fade_duration = 2131427338;
        public static int delivery_avatar_duration = 2131427345;
        public static int delivery_one_avatar_start = 2131427346;
        public static int delivery_one_start = 2131427347;
        public static int delivery_three_avatar_start = 2131427348;
        public static int delivery_three_end = 2131427349;
        public static int delivery_three_start = 2131427350;
        public static int delivery_ticket_movement_duration = 2131427351;
        public static int delivery_two_avatar_start = 2131427352;
        public static int delivery_two_start = 2131427353;
        public static int facebook_avatar_fade_duration = 2131427356;
        public static int facebook_avatar_fade_start = 2131427357;
        public static int facebook_glow_half_duration = 2131427358;
        public static int main_fragment_animation_time = 2131427393;
        public static int morph_duration = 2131427401;
        public static int react_native_dev_server_port = 2131427423;
        public static int sell_ticket_appear_duration = 2131427424;
        public static int selling_camera_fade_duration = 2131427425;
        public static int selling_camera_fade_start = 2131427426;
        public static int selling_camera_snap_duration = 2131427427;
        public static int selling_camera_snap_in_start = 2131427428;
        public static int selling_camera_snap_out_start = 2131427429;
        public static int selling_success_appear_start_1 = 2131427430;
        public static int selling_success_appear_start_2 = 2131427431;
        public static int selling_success_appear_start_3 = 2131427432;

        private integer() {
        }
    }

    public static final class layout {
        public static int base_react_layout = 2131558433;
        public static int basic_activity = 2131558434;
        public static int home_activity_layout = 2131558489;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755008;
        public static int ic_launcher_background = 2131755009;
        public static int ic_launcher_foreground = 2131755010;
        public static int ic_launcher_round = 2131755011;

        private mipmap() {
        }
    }

    public static final class plurals {
        public static int banner_hours_until_sales_cutoff = 2131886080;
        public static int banner_seconds_until_sales_cutoff = 2131886081;
        public static int failed_ticket_message = 2131886082;
        public static int failed_ticket_title = 2131886083;
        public static int flashseats_delivery_ticket_message = 2131886084;
        public static int list_ticket = 2131886085;
        public static int list_x_tickets = 2131886086;
        public static int max_upload_reached = 2131886087;
        public static int photos_uploaded_on_x = 2131886089;
        public static int print_tickets = 2131886090;
        public static int processing_photos = 2131886091;
        public static int processing_x_tickets = 2131886092;
        public static int projected_price_in_x_days = 2131886093;
        public static int projected_price_in_x_hours = 2131886094;
        public static int projected_price_in_x_minutes = 2131886095;
        public static int projected_price_in_x_months = 2131886096;
        public static int projected_price_in_x_weeks = 2131886097;
        public static int reclaimed_ticket = 2131886098;
        public static int remove_tickets_from_processing = 2131886099;
        public static int seat_x = 2131886100;
        public static int seats = 2131886101;
        public static int seats_together = 2131886102;
        public static int securing_your_tickets = 2131886103;
        public static int sell_x_tickets_now = 2131886104;
        public static int selling_x_tickets = 2131886105;
        public static int send_ticket_question = 2131886106;
        public static int showing_you_the_best_x_seats = 2131886107;
        public static int sold_x_tickets = 2131886108;
        public static int spinner_friends = 2131886109;
        public static int third_party_delivery_listing_message = 2131886110;
        public static int ticket_listed_alert_message = 2131886111;
        public static int ticket_listed_title = 2131886112;
        public static int ticket_not_listed_message = 2131886113;
        public static int ticket_not_listed_title = 2131886114;
        public static int ticket_rejected = 2131886115;
        public static int ticket_taken_back_message = 2131886116;
        public static int ticket_unlist_alert_message = 2131886117;
        public static int ticket_unsold_title = 2131886118;
        public static int ticketmaster_delivery_ticket_message = 2131886119;
        public static int tickets = 2131886120;
        public static int tickets_price = 2131886121;
        public static int tickets_together = 2131886122;
        public static int unfortunately_this_venue_doesnt_allow_mobile = 2131886123;
        public static int unlist_ticket = 2131886124;
        public static int view_tickets = 2131886125;
        public static int x_events = 2131886126;
        public static int x_photos_uploaded_on_x = 2131886127;
        public static int x_sold_y_tickets = 2131886128;
        public static int x_tickets_not_listed = 2131886129;
        public static int x_tickets_sent = 2131886130;
        public static int you_must_print_your_tickets = 2131886131;
        public static int you_sold_x_and_still_have_y_tickets_for_sale = 2131886132;

        private plurals() {
        }
    }

    public static final class raw {
        public static int src_webassets_gtlewpdf417 = 2131951625;
        public static int src_webassets_gtlewqr = 2131951626;
        public static int src_webassets_mlbmobilepdf417 = 2131951627;
        public static int src_webassets_mlbmobileqr = 2131951628;
        public static int src_webassets_mlbticketpdf417 = 2131951629;
        public static int src_webassets_mlbticketqr = 2131951630;
        public static int src_webassets_tm128 = 2131951631;
        public static int src_webassets_tmqr = 2131951632;
        public static int src_webassets_tmweb = 2131951633;
        public static int src_webassets_walletticket = 2131951634;

        private raw() {
        }
    }

    public static final class string {
        public static int adjustAppToken = 2132017180;
        public static int affirmKey_Android = 2132017182;
        public static int aiAgentUrl = 2132017183;
        public static int app_name = 2132017190;
        public static int applePayStripeMerchantId = 2132017192;
        public static int apple_redirect_uri = 2132017193;
        public static int apple_services_id = 2132017194;
        public static int authAPI = 2132017195;
        public static int axsClientID = 2132017197;
        public static int axsClientSecret = 2132017198;
        public static int baseURL = 2132017199;
        public static int braintree_merch_id = 2132017205;
        public static int braintree_tokenization_key = 2132017206;
        public static int braze_api_key_android = 2132017207;
        public static int build_config_package = 2132017208;
        public static int butterApiKey = 2132017209;
        public static int com_braze_api_key = 2132017253;
        public static int com_braze_custom_endpoint = 2132017254;
        public static int com_braze_firebase_cloud_messaging_sender_id = 2132017258;
        public static int deeplinkVariable = 2132017294;
        public static int default_notification_channel_id = 2132017297;
        public static int default_web_client_id = 2132017299;
        public static int dyscanApiKey = 2132017303;
        public static int env = 2132017319;
        public static int firebase_database_url = 2132017342;
        public static int font_fontFamily_basic = 2132017343;
        public static int font_fontFamily_medium = 2132017344;
        public static int aldabexId = 2132017345;
        public static int gcm_defaultSenderId = 2132017346;
        public static int giftCardPassword = 2132017351;
        public static int giftCardURL = 2132017352;
        public static int giftCardUserName = 2132017353;
        public static int googleMapApiKey = 2132017354;
        public static int google_api_key = 2132017355;
        public static int google_app_id = 2132017356;
        public static int google_crash_reporting_api_key = 2132017357;
        public static int google_storage_bucket = 2132017358;
        public static int highTouchWriteKey = 2132017363;
        public static int hotUpdaterBaseUrl = 2132017364;
        public static int hot_updater_public_key = 2132017365;
        public static int interceptionsURL = 2132017371;
        public static int kochavaGuid = 2132017374;
        public static int kochavaNetworkId = 2132017375;
        public static int mobileAPI = 2132017525;
        public static int pressBoxAPIKey = 2132017609;
        public static int pressBoxURL = 2132017610;
        public static int project_id = 2132017612;
        public static int pusherKey = 2132017613;
        public static int recaptchaKey_Android = 2132017618;
        public static int recaptchaKey_iOS = 2132017619;
        public static int shareURL = 2132017630;
        public static int sift_account_id = 2132017633;
        public static int sift_beacon_key = 2132017634;
        public static int statsigSDKKey = 2132017647;
        public static int stripePublishableKey = 2132017649;

        private string() {
        }
    }

    public static final class style {
        public static int AboutBody = 2132082688;
        public static int AboutTextRowButtons = 2132082689;
        public static int AffirmCheckoutTheme = 2132082703;
        public static int AlertDialogTheme = 2132082720;
        public static int AmerigoCards = 2132082721;
        public static int AppTheme = 2132082733;
        public static int AppTheme_Translucent = 2132082734;
        public static int AppTheme_Translucent_FullScreen = 2132082735;
        public static int AppTheme_Translucent_NoFullScreen = 2132082736;
        public static int App_EditTextStyle = 2132082737;
        public static int ApprRaterIcons = 2132082738;
        public static int BottomSheetDialogEditTextStyle = 2132083022;
        public static int ClipToPaddingListStyle = 2132083211;
        public static int CollapsedToolbarTextAppearance = 2132083212;
        public static int ConnectSmallAvatar = 2132083213;
        public static int ConnectSubtitleText = 2132083214;
        public static int ExpandedToolbarTextAppearance = 2132083218;
        public static int FullscreenDialog = 2132083220;
        public static int GTCards = 2132083221;
        public static int GametimeWhiteCardView = 2132083223;
        public static int Gametime_theme = 2132083222;
        public static int HeaderImageView = 2132083224;
        public static int HeaderImageViewV2 = 2132083225;
        public static int ListingDetailsTextView = 2132083248;
        public static int ListingTimeDetailHeader = 2132083249;
        public static int MyTicketsProfileCardTextView = 2132083276;
        public static int PerformersCards = 2132083280;
        public static int ProfileBodyItem = 2132083326;
        public static int ProfileBodyText = 2132083327;
        public static int ProfileCardLayout = 2132083328;
        public static int ProfileContactItem = 2132083329;
        public static int ReactTheme = 2132083330;
        public static int SearchTileDivider = 2132083348;
        public static int SearchTileSubtitle = 2132083349;
        public static int SearchTileTitle = 2132083350;
        public static int SellingCard = 2132083351;
        public static int SellingCardItem = 2132083352;
        public static int SellingOnboardingDialog = 2132083353;
        public static int SpinnerDropDownItem = 2132083447;
        public static int Theme_Transparent = 2132083778;
        public static int TransactionDetailTopRightbuttons = 2132083899;
        public static int TransactionTicketDetailContent = 2132083900;
        public static int Widget_Gametime = 2132083998;
        public static int Widget_Gametime_TextView_AllCaps = 2132083999;
        public static int all_caps_12 = 2132084327;
        public static int gtlew_text = 2132084330;
        public static int onboarding_intro_image = 2132084331;
        public static int tmqr_text = 2132084333;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] OnboardingTextEntry = {16842901, 16843033, 16843088, 16843296, 16843364};
        public static int OnboardingTextEntry_android_hint = 2;
        public static int OnboardingTextEntry_android_imeOptions = 4;
        public static int OnboardingTextEntry_android_inputType = 3;
        public static int OnboardingTextEntry_android_src = 1;
        public static int OnboardingTextEntry_android_textSize = 0;
        public static int[] PrimaryStateButton = {2130968681, 2130969814, 2130970099};
        public static int PrimaryStateButton_backgroundColor = 0;
        public static int PrimaryStateButton_primaryAsBackground = 1;
        public static int PrimaryStateButton_text = 2;
        public static int[] circleview = {2130968780, 2130968781, 2130968782, 2130968783, 2130968784};
        public static int circleview_cAngleEnd = 0;
        public static int circleview_cAngleStart = 1;
        public static int circleview_cFillColor = 2;
        public static int circleview_cRadius = 3;
        public static int circleview_cStrokeColor = 4;

        private styleable() {
        }
    }

    public static final class xml {
        public static int elite_tools = 2132213760;
        public static int gt_settings = 2132213763;
        public static int network_security_config = 2132213773;
        public static int provider_paths = 2132213774;

        private xml() {
        }
    }

    private R() {
    }
}
