/*
 * Fills one row of a language list with a flag, an accessible country name and a two-line label
 * for a single LocaleTranslation. The layout is inflated and bound once in the initializer. After
 * that, setLanguage does all the work and can be called on the same view with another entry. It
 * resolves the territory to show, maps it to a drawable through an exhaustive when, and derives
 * the localized language and country names from java.util.Locale. It also asks the host activity's
 * theme for a text color that marks the entry matching the device's current default locale.
 */
package com.vanniktech.feature.languages

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.activity.capitalizeFirstCharacter
import binding.LocaleEntryBinding
import com.vanniktech.ui.requireHostActivity
import com.vanniktech.jalnerex.R
import core.Separator
import core.getDependencies
import core.getTextJoiner
import java.util.Locale
import localization.Country
import localization.Language
import localization.LocaleTag
import localization.Region
import locales.LocaleTranslation

/**
 * Horizontal row view built from R.layout.view_locale_entry; it keeps no state except the view
 * binding, so everything visible comes from the last setLanguage call.
 */
internal class LocaleEntryView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
  /**
   * Assigned exactly once in init, after inflation, and used by setLanguage to reach
   * territoryImageView and textView.
   */
  private val binding: LocaleEntryBinding

  init {
    // Inflating with this as the root attaches the layout's children directly to this
    // LinearLayout, which is what LocaleEntryBinding.bind expects on the next line; binding before
    // inflating would find no child views.
    LayoutInflater.from(context).inflate(R.layout.view_locale_entry, this)
    binding = LocaleEntryBinding.bind(this)
    // Gravity and orientation are set in code rather than taken from attrs, so they override
    // whatever the layout XML or the caller's attributes say for this view.
    gravity = Gravity.CENTER_VERTICAL
    orientation = HORIZONTAL
  }

  /**
   * Renders one entry by resolving the territory, setting the flag image and its content
   * description, then building the text and its color; each call replaces everything the previous
   * call set.
   */
  internal fun setLanguage(localeTranslation: LocaleTranslation) {
    val locale = localeTranslation.locale
    val language = locale.language
    // A Chinese locale whose territory is Taiwan is shown with the Hong Kong flag, and because the
    // content description below reads the same territory variable, it will announce Hong Kong too;
    // every other language with Taiwan still reaches the TAIWAN branch.
    val territory = if (language == Language.CHINESE && locale.territory == Country.TAIWAN) {
      Country.HONG_KONG // Special edge case for Taiwan.
    } else {
      // When the locale carries no territory, the language's own default territory is used, so a
      // language-only tag still gets a flag instead of falling through to an unknown image.
      locale.territory ?: language.defaultTerritory
    }

    val territoryImageView = binding.territoryImageView
    // The when is an expression with no else branch, so it must cover every possible territory
    // value; adding a Country or Region value means adding a branch here or the code no longer
    // compiles.
    territoryImageView.setImageResource(
      when (territory) {
        Country.AFGHANISTAN -> R.drawable.img_country_afghanistan
        Country.ALAND_ISLANDS -> R.drawable.img_country_aland_islands
        Country.ALBANIA -> R.drawable.img_country_albania
        Country.ALGERIA -> R.drawable.img_country_algeria
        Country.AMERICAN_SAMOA -> R.drawable.img_country_american_samoa
        Country.ANDORRA -> R.drawable.img_country_andorra
        Country.ANGOLA -> R.drawable.img_country_angola
        Country.ANGUILLA -> R.drawable.img_country_anguilla
        Country.ANTARCTICA -> R.drawable.img_country_antarctica
        Country.ANTIGUA_AND_BARBUDA -> R.drawable.img_country_antigua_and_barbuda
        Country.ARGENTINA -> R.drawable.img_country_argentina
        Country.ARMENIA -> R.drawable.img_country_armenia
        Country.ARUBA -> R.drawable.img_country_aruba
        // Heard Island and McDonald Islands has no drawable of its own and shares the Australia
        // flag.
        Country.AUSTRALIA, Country.HEARD_ISLAND_AND_MCDONALD_ISLANDS -> R.drawable.img_country_australia
        Country.AUSTRIA -> R.drawable.img_country_austria
        Country.AZERBAIJAN -> R.drawable.img_country_azerbaijan
        Country.BAHAMAS -> R.drawable.img_country_bahamas
        Country.BAHRAIN -> R.drawable.img_country_bahrain
        Country.BANGLADESH -> R.drawable.img_country_bangladesh
        Country.BARBADOS -> R.drawable.img_country_barbados
        Country.BELARUS -> R.drawable.img_country_belarus
        Country.BELGIUM -> R.drawable.img_country_belgium
        Country.BELIZE -> R.drawable.img_country_belize
        Country.BENIN -> R.drawable.img_country_benin
        Country.BERMUDA -> R.drawable.img_country_bermuda
        Country.BHUTAN -> R.drawable.img_country_bhutan
        Country.BOLIVIA -> R.drawable.img_country_bolivia
        Country.BONAIRE -> R.drawable.img_country_bonaire
        Country.BOSNIA_AND_HERZEGOVINA -> R.drawable.img_country_bosnia_and_herzegovina
        Country.BOTSWANA -> R.drawable.img_country_botswana
        Country.BRAZIL -> R.drawable.img_country_brazil
        Country.BRITISH_INDIAN_OCEAN_TERRITORY -> R.drawable.img_country_british_indian_ocean_territory
        Country.BRITISH_VIRGIN_ISLANDS -> R.drawable.img_country_british_virgin_islands
        Country.BRUNEI -> R.drawable.img_country_brunei
        Country.BULGARIA -> R.drawable.img_country_bulgaria
        Country.BURKINA_FASO -> R.drawable.img_country_burkina_faso
        Country.BURUNDI -> R.drawable.img_country_burundi
        Country.CAMBODIA -> R.drawable.img_country_cambodia
        Country.CAMEROON -> R.drawable.img_country_cameroon
        Country.CANADA -> R.drawable.img_country_canada
        Country.CAPE_VERDE -> R.drawable.img_country_cape_verde
        Country.CAYMAN_ISLANDS -> R.drawable.img_country_cayman_islands
        Country.CENTRAL_AFRICAN_REPUBLIC -> R.drawable.img_country_central_african_republic
        Country.CHAD -> R.drawable.img_country_chad
        Country.CHILE -> R.drawable.img_country_chile
        Country.CHINA -> R.drawable.img_country_china
        Country.CHRISTMAS_ISLAND -> R.drawable.img_country_christmas_island
        Country.COCOS_ISLANDS -> R.drawable.img_country_cocos_islands
        Country.COLOMBIA -> R.drawable.img_country_colombia
        Country.COMOROS -> R.drawable.img_country_comoros
        Country.COOK_ISLANDS -> R.drawable.img_country_cook_islands
        Country.COSTA_RICA -> R.drawable.img_country_costa_rica
        Country.COTE_DIVOIRE -> R.drawable.img_country_cote_divoire
        Country.CROATIA -> R.drawable.img_country_croatia
        Country.CUBA -> R.drawable.img_country_cuba
        Country.CURACAO -> R.drawable.img_country_curacao
        Country.CYPRUS -> R.drawable.img_country_cyprus
        Country.CZECHIA -> R.drawable.img_country_czechia
        Country.DEMOCRATIC_REPUBLIC_OF_CONGO -> R.drawable.img_country_democratic_republic_of_congo
        Country.DENMARK -> R.drawable.img_country_denmark
        Country.DJIBOUTI -> R.drawable.img_country_djibouti
        Country.DOMINICA -> R.drawable.img_country_dominica
        Country.DOMINICAN_REPUBLIC -> R.drawable.img_country_dominican_republic
        Country.ECUADOR -> R.drawable.img_country_ecuador
        Country.EGYPT -> R.drawable.img_country_egypt
        Country.EL_SALVADOR -> R.drawable.img_country_el_salvador
        Country.ENGLAND -> R.drawable.img_country_england
        Country.EQUATORIAL_GUINEA -> R.drawable.img_country_equatorial_guinea
        Country.ERITREA -> R.drawable.img_country_eritrea
        Country.ESTONIA -> R.drawable.img_country_estonia
        Country.ESWATINI -> R.drawable.img_country_eswatini
        Country.ETHIOPIA -> R.drawable.img_country_ethiopia
        Country.FALKLAND_ISLANDS -> R.drawable.img_country_falkland_islands
        Country.FAROE_ISLANDS -> R.drawable.img_country_faroe_islands
        Country.FIJI -> R.drawable.img_country_fiji
        Country.FINLAND -> R.drawable.img_country_finland
        // Several overseas French territories share the France flag; French Guiana, French
        // Polynesia, Martinique, Mayotte, New Caledonia and Saint Barts keep separate drawables,
        // so moving one of them here would change its image.
        Country.FRANCE, Country.GUADELOUPE, Country.REUNION, Country.WALLIS_AND_FUTUNA, Country.FRENCH_SOUTHERN_AND_ANTARCTIC_LANDS, Country.SAINT_PIERRE_AND_MIQUELON, Country.SAINT_MARTIN -> R.drawable.img_country_france
        Country.FRENCH_GUIANA -> R.drawable.img_country_french_guiana
        Country.FRENCH_POLYNESIA -> R.drawable.img_country_french_polynesia
        Country.GABON -> R.drawable.img_country_gabon
        Country.GAMBIA -> R.drawable.img_country_gambia
        Country.GEORGIA -> R.drawable.img_country_georgia
        Country.GERMANY -> R.drawable.img_country_germany
        Country.GHANA -> R.drawable.img_country_ghana
        Country.GIBRALTAR -> R.drawable.img_country_gibraltar
        Country.GREECE -> R.drawable.img_country_greece
        Country.GREENLAND -> R.drawable.img_country_greenland
        Country.GRENADA -> R.drawable.img_country_grenada
        Country.GUAM -> R.drawable.img_country_guam
        Country.GUATEMALA -> R.drawable.img_country_guatemala
        Country.GUERNSEY -> R.drawable.img_country_guernsey
        Country.GUINEA -> R.drawable.img_country_guinea
        Country.GUINEA_BISSAU -> R.drawable.img_country_guinea_bissau
        Country.GUYANA -> R.drawable.img_country_guyana
        Country.HAITI -> R.drawable.img_country_haiti
        Country.HONDURAS -> R.drawable.img_country_honduras
        Country.HONG_KONG -> R.drawable.img_country_hong_kong
        Country.HUNGARY -> R.drawable.img_country_hungary
        Country.ICELAND -> R.drawable.img_country_iceland
        Country.INDIA -> R.drawable.img_country_india
        Country.INDONESIA -> R.drawable.img_country_indonesia
        Country.IRAN -> R.drawable.img_country_iran
        Country.IRAQ -> R.drawable.img_country_iraq
        Country.IRELAND -> R.drawable.img_country_ireland
        Country.ISLE_OF_MAN -> R.drawable.img_country_isle_of_man
        Country.ISRAEL -> R.drawable.img_country_israel
        Country.ITALY -> R.drawable.img_country_italy
        Country.JAMAICA -> R.drawable.img_country_jamaica
        Country.JAPAN -> R.drawable.img_country_japan
        Country.JERSEY -> R.drawable.img_country_jersey
        Country.JORDAN -> R.drawable.img_country_jordan
        Country.KAZAKHSTAN -> R.drawable.img_country_kazakhstan
        Country.KENYA -> R.drawable.img_country_kenya
        Country.KIRIBATI -> R.drawable.img_country_kiribati
        Country.KOSOVO -> R.drawable.img_country_kosovo
        Country.KUWAIT -> R.drawable.img_country_kuwait
        Country.KYRGYZSTAN -> R.drawable.img_country_kyrgyzstan
        Country.LAOS -> R.drawable.img_country_laos
        Country.LATVIA -> R.drawable.img_country_latvia
        Country.LEBANON -> R.drawable.img_country_lebanon
        Country.LESOTHO -> R.drawable.img_country_lesotho
        Country.LIBERIA -> R.drawable.img_country_liberia
        Country.LIBYA -> R.drawable.img_country_libya
        Country.LIECHTENSTEIN -> R.drawable.img_country_liechtenstein
        Country.LITHUANIA -> R.drawable.img_country_lithuania
        Country.LUXEMBOURG -> R.drawable.img_country_luxembourg
        Country.MACAO -> R.drawable.img_country_macao
        Country.MADAGASCAR -> R.drawable.img_country_madagascar
        Country.MALAWI -> R.drawable.img_country_malawi
        Country.MALAYSIA -> R.drawable.img_country_malaysia
        Country.MALDIVES -> R.drawable.img_country_maldives
        Country.MALI -> R.drawable.img_country_mali
        Country.MALTA -> R.drawable.img_country_malta
        Country.MARSHALL_ISLAND -> R.drawable.img_country_marshall_island
        Country.MARTINIQUE -> R.drawable.img_country_martinique
        Country.MAURITANIA -> R.drawable.img_country_mauritania
        Country.MAURITIUS -> R.drawable.img_country_mauritius
        Country.MAYOTTE -> R.drawable.img_country_mayotte
        Country.MEXICO -> R.drawable.img_country_mexico
        Country.MICRONESIA -> R.drawable.img_country_micronesia
        Country.MOLDOVA -> R.drawable.img_country_moldova
        Country.MONACO -> R.drawable.img_country_monaco
        Country.MONGOLIA -> R.drawable.img_country_mongolia
        Country.MONTENEGRO -> R.drawable.img_country_montenegro
        Country.MONTSERRAT -> R.drawable.img_country_montserrat
        Country.MOROCCO -> R.drawable.img_country_morocco
        Country.MOZAMBIQUE -> R.drawable.img_country_mozambique
        Country.MYANMAR -> R.drawable.img_country_myanmar
        Country.NAMIBIA -> R.drawable.img_country_namibia
        Country.NAURU -> R.drawable.img_country_nauru
        Country.NEPAL -> R.drawable.img_country_nepal
        Country.NETHERLANDS -> R.drawable.img_country_netherlands
        Country.NEW_CALEDONIA -> R.drawable.img_country_new_caledonia
        Country.NEW_ZEALAND -> R.drawable.img_country_new_zealand
        Country.NICARAGUA -> R.drawable.img_country_nicaragua
        Country.NIGER -> R.drawable.img_country_niger
        Country.NIGERIA -> R.drawable.img_country_nigeria
        Country.NIUE -> R.drawable.img_country_niue
        Country.NORFOLK_ISLAND -> R.drawable.img_country_norfolk_island
        Country.NORTHERN_MARIANA_ISLANDS -> R.drawable.img_country_northern_mariana_islands
        Country.NORTH_KOREA -> R.drawable.img_country_north_korea
        Country.NORTH_MACEDONIA -> R.drawable.img_country_north_macedonia
        // Svalbard and Jan Mayen shows the Norway flag.
        Country.NORWAY, Country.SVALBARD_AND_JAN_MAYEN -> R.drawable.img_country_norway
        Country.OMAN -> R.drawable.img_country_oman
        Country.PAKISTAN -> R.drawable.img_country_pakistan
        Country.PALAU -> R.drawable.img_country_palau
        Country.PALESTINE -> R.drawable.img_country_palestine
        Country.PANAMA -> R.drawable.img_country_panama
        Country.PAPUA_NEW_GUINEA -> R.drawable.img_country_papua_new_guinea
        Country.PARAGUAY -> R.drawable.img_country_paraguay
        Country.PERU -> R.drawable.img_country_peru
        Country.PHILIPPINES -> R.drawable.img_country_philippines
        Country.PITCAIRN_ISLANDS -> R.drawable.img_country_pitcairn_islands
        Country.POLAND -> R.drawable.img_country_poland
        Country.PORTUGAL -> R.drawable.img_country_portugal
        Country.PUERTO_RICO -> R.drawable.img_country_puerto_rico
        Country.QATAR -> R.drawable.img_country_qatar
        Country.REPUBLIC_OF_THE_CONGO -> R.drawable.img_country_republic_of_the_congo
        Country.ROMANIA -> R.drawable.img_country_romania
        Country.RUSSIA -> R.drawable.img_country_russia
        Country.RWANDA -> R.drawable.img_country_rwanda
        Country.SAHRAWI_ARAB_DEMOCRATIC_REPUBLIC -> R.drawable.img_country_sahrawi_arab_democratic_republic
        Country.SAINT_BARTS -> R.drawable.img_country_saint_barts
        // These two territories reuse the United Kingdom drawable, although no Country value in
        // this when maps to it directly.
        Country.SAINT_HELENA_ASCENSION_AND_TRISTAN_DA_CUNHA, Country.SOUTH_GEORGIA_AND_THE_SOUTH_SANDWICH_ISLANDS -> R.drawable.img_country_united_kingdom
        Country.SAINT_KITTS_AND_NEVIS -> R.drawable.img_country_saint_kitts_and_nevis
        Country.SAINT_LUCIA -> R.drawable.img_country_saint_lucia
        Country.SAINT_VINCENT_AND_THE_GRENADINES -> R.drawable.img_country_saint_vincent_and_the_grenadines
        Country.SAMOA -> R.drawable.img_country_samoa
        Country.SAN_MARINO -> R.drawable.img_country_san_marino
        Country.SAO_TOME_AND_PRINCE -> R.drawable.img_country_sao_tome_and_prince
        Country.SAUDI_ARABIA -> R.drawable.img_country_saudi_arabia
        Country.SENEGAL -> R.drawable.img_country_senegal
        Country.SERBIA -> R.drawable.img_country_serbia
        Country.SEYCHELLES -> R.drawable.img_country_seychelles
        Country.SIERRA_LEONE -> R.drawable.img_country_sierra_leone
        Country.SINGAPORE -> R.drawable.img_country_singapore
        Country.SINT_MAARTEN -> R.drawable.img_country_sint_maarten
        Country.SLOVAKIA -> R.drawable.img_country_slovakia
        Country.SLOVENIA -> R.drawable.img_country_slovenia
        Country.SOLOMON_ISLANDS -> R.drawable.img_country_solomon_islands
        Country.SOMALIA -> R.drawable.img_country_somalia
        Country.SOUTH_AFRICA -> R.drawable.img_country_south_africa
        Country.SOUTH_KOREA -> R.drawable.img_country_south_korea
        Country.SOUTH_SUDAN -> R.drawable.img_country_south_sudan
        Country.SPAIN -> R.drawable.img_country_spain
        Country.SRI_LANKA -> R.drawable.img_country_sri_lanka
        Country.SUDAN -> R.drawable.img_country_sudan
        Country.SURINAME -> R.drawable.img_country_suriname
        Country.SWEDEN -> R.drawable.img_country_sweden
        Country.SWITZERLAND -> R.drawable.img_country_switzerland
        Country.SYRIA -> R.drawable.img_country_syria
        Country.TAIWAN -> R.drawable.img_country_taiwan
        Country.TAJIKISTAN -> R.drawable.img_country_tajikistan
        Country.TANZANIA -> R.drawable.img_country_tanzania
        Country.THAILAND -> R.drawable.img_country_thailand
        Country.TIMOR_LESTE -> R.drawable.img_country_timor_leste
        Country.TOGO -> R.drawable.img_country_togo
        Country.TOKELAU -> R.drawable.img_country_tokelau
        Country.TONGA -> R.drawable.img_country_tonga
        Country.TRINIDAD_AND_TOBAGO -> R.drawable.img_country_trinidad_and_tobago
        Country.TUNISIA -> R.drawable.img_country_tunisia
        Country.TURKEY -> R.drawable.img_country_turkey
        Country.TURKMENISTAN -> R.drawable.img_country_turkmenistan
        Country.TURKS_AND_CAICOS -> R.drawable.img_country_turks_and_caicos
        Country.TUVALU -> R.drawable.img_country_tuvalu
        Country.UGANDA -> R.drawable.img_country_uganda
        Country.UKRAINE -> R.drawable.img_country_ukraine
        Country.UNITED_ARAB_EMIRATES -> R.drawable.img_country_united_arab_emirates
        Country.URUGUAY -> R.drawable.img_country_uruguay
        Country.USA -> R.drawable.img_country_usa
        Country.US_VIRGIN_ISLANDS -> R.drawable.img_country_us_virgin_islands
        Country.UZBEKISTAN -> R.drawable.img_country_uzbekistan
        Country.VANUATU -> R.drawable.img_country_vanuatu
        Country.VATICAN_CITY -> R.drawable.img_country_vatican_city
        Country.VENEZUELA -> R.drawable.img_country_venezuela
        Country.VIETNAM -> R.drawable.img_country_vietnam
        Country.YEMEN -> R.drawable.img_country_yemen
        Country.ZAMBIA -> R.drawable.img_country_zambia
        Country.ZIMBABWE -> R.drawable.img_country_zimbabwe
        // Latin America is the one region drawn with the generic unknown image; the other three
        // regions have dedicated region drawables.
        Region.LATIN_AMERICA -> R.drawable.img_country_unknown
        Region.CANARY_ISLANDS -> R.drawable.img_region_canary_islands
        Region.EUROPEAN_UNION -> R.drawable.img_region_european_union
        Region.INTERNATIONAL_WATERS -> R.drawable.img_region_international_waters
      },
    )

    // Drops any color filter set earlier on this ImageView so the flag is drawn in its own colors.
    territoryImageView.clearColorFilter()

    // International waters gets a fixed English label. Any other territory is named through
    // java.util.Locale, using the device's default language and the territory's code, so a code of
    // "DE" on an English device reads "Germany". For a code the platform cannot name,
    // Locale.getDisplayCountry returns the code itself, so regions such as the European Union may
    // be announced by their raw code.
    territoryImageView.contentDescription = if (territory == Region.INTERNATIONAL_WATERS) {
      "International Waters"
    } else {
      val name = Locale(Locale.getDefault().language, territory.code)
        .displayCountry
        .capitalizeFirstCharacter()
      name
    }

    // The name comes from a Locale built from the language code alone and is shown in the device's
    // default language with its first character upper-cased; language "de" on an English device
    // becomes "German", and on a German device "Deutsch".
    val languageName = Locale(language.code, "").displayLanguage.capitalizeFirstCharacter()

    // The entry counts as current when its locale equals the device's default locale after
    // converting it with toString and LocaleTag.parse, so the highlight depends entirely on how
    // that parse normalizes the default locale's text.
    val isCurrent = locale == LocaleTag.parse(Locale.getDefault().toString())

    // The theme is created on every call from the app's dependencies and the host activity that
    // this view's context must lead to, so the view can only be bound while it is hosted in an
    // activity.
    val dependencies = context.getDependencies()
    val theme = dependencies.createTheme(context.requireHostActivity())

    // The current locale's entry is drawn in the theme's primary color and every other entry in
    // the surface color, which is the only visual cue that marks the active language.
    binding.textView.setTextColor(
      if (isCurrent) {
        theme.primaryColorValue()
      } else {
        theme.surfaceColor()
      },
    )
    // The label has two lines, the localized language name followed by the translator name, joined
    // with the newline separator by the app's text joiner.
    binding.textView.text = context.getTextJoiner()
      .join(Separator.NEW_LINE, listOf(languageName, localeTranslation.translatorName), false)
  }
}
