/*
 * Turns the root view of an inflated layout into its data-binding object for this module's 185
 * layouts, and answers the reverse lookups the binding runtime makes. getDataBinder reads a layout
 * resource id through layoutCodes into a dense code from 1 to 185 and requires a non-null tag on
 * the root view. It then passes the code, by range, to one of four internalGetViewDataBinding
 * methods. That method compares the tag, which names the resource folder and layout, against fixed
 * strings and builds the matching binding class. getLayoutId maps such a tag back to its resource
 * id through LayoutIdLookup, convertBrIdToString maps a bindable-property id to its name through
 * BrIdLookup, and collectDependencies lists four other mappers. The tables are static and filled
 * once when the class loads, and the methods here only read them.
 */
package se.torlenor.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import se.torlenor.android.databinding.ActivityBankCalculatorV2BindingImpl;
import se.torlenor.android.databinding.ActivityComposeBindingImpl;
import se.torlenor.android.databinding.ActivityMyHomeBindingImpl;
import se.torlenor.android.databinding.FragmentMyHomeRootBindingImpl;
import se.torlenor.android.databinding.ActivityBankCalculatorV2BindingW480dpImpl;
import se.torlenor.android.databinding.ActivityBrokerProfileBindingImpl;
import se.torlenor.android.databinding.ActivityBrokerShowAllBindingImpl;
import se.torlenor.android.databinding.ActivityCreateSavedSearchBindingImpl;
import se.torlenor.android.databinding.ActivityCreateUserBindingImpl;
import se.torlenor.android.databinding.ActivityEditSavedSearchBindingImpl;
import se.torlenor.android.databinding.ActivityFloorplanBindingImpl;
import se.torlenor.android.databinding.ActivityImageGalleryBindingImpl;
import se.torlenor.android.databinding.ActivityLiveBindingImpl;
import se.torlenor.android.databinding.ActivityLoginBindingImpl;
import se.torlenor.android.databinding.ActivityMainBindingImpl;
import se.torlenor.android.databinding.ActivityOnboardingBindingImpl;
import se.torlenor.android.databinding.ActivityPropertyDetailsMapBindingImpl;
import se.torlenor.android.databinding.ActivityPropertyDetailsV2BindingImpl;
import se.torlenor.android.databinding.ActivityRecommendationDetailsBindingImpl;
import se.torlenor.android.databinding.ActivityResetPasswordBindingImpl;
import se.torlenor.android.databinding.ActivitySearchBindingImpl;
import se.torlenor.android.databinding.ActivitySearchHistoryBindingImpl;
import se.torlenor.android.databinding.ActivitySoldPropertyDetailBindingImpl;
import se.torlenor.android.databinding.ActivitySurveyBindingImpl;
import se.torlenor.android.databinding.ActivityWatchSoldPricePolicyBindingImpl;
import se.torlenor.android.databinding.AppbarBindingImpl;
import se.torlenor.android.databinding.BankCalculatorBindingImpl;
import se.torlenor.android.databinding.BankCalculatorBindingW480dpImpl;
import se.torlenor.android.databinding.BankCalculatorImageGalleryBindingImpl;
import se.torlenor.android.databinding.BankCalculatorImageGalleryBindingW480dpImpl;
import se.torlenor.android.databinding.BankCalculatorItemBindingImpl;
import se.torlenor.android.databinding.BankCostContainierBindingImpl;
import se.torlenor.android.databinding.BankCostItemBindingImpl;
import se.torlenor.android.databinding.BankMonthlyCalculationExampleViewBindingImpl;
import se.torlenor.android.databinding.BankMonthlyPaymentViewBindingImpl;
import se.torlenor.android.databinding.BannerAdItemBindingImpl;
import se.torlenor.android.databinding.BannerAdItemBindingW480dpImpl;
import se.torlenor.android.databinding.BrokerAwardLayoutBindingImpl;
import se.torlenor.android.databinding.BrokerCardBindingImpl;
import se.torlenor.android.databinding.BrokerCardBindingW480dpImpl;
import se.torlenor.android.databinding.BrokerContactButtonsBindingImpl;
import se.torlenor.android.databinding.BrokerProfilePrimaryAgencyBindingImpl;
import se.torlenor.android.databinding.BrokerTipItemBindingImpl;
import se.torlenor.android.databinding.BrokerTipItemCenterContainerBindingImpl;
import se.torlenor.android.databinding.BrokerTipPropertyListingItemBindingImpl;
import se.torlenor.android.databinding.BrokerTipPropertyListingItemContainerBindingImpl;
import se.torlenor.android.databinding.BrokerTipsCarousellBindingImpl;
import se.torlenor.android.databinding.BrokerTipsItemBindingImpl;
import se.torlenor.android.databinding.BrokerTipsItemBindingSw600dpImpl;
import se.torlenor.android.databinding.CalloutViewBindingImpl;
import se.torlenor.android.databinding.ContextualToolbarPropertyMapBindingImpl;
import se.torlenor.android.databinding.DrawButtonsPropertyMapBindingImpl;
import se.torlenor.android.databinding.EnableNotificationsBindingImpl;
import se.torlenor.android.databinding.FallbackItemBindingImpl;
import se.torlenor.android.databinding.FragmentBrokerProfileForSaleBindingImpl;
import se.torlenor.android.databinding.FragmentBrokerProfileInfoBindingImpl;
import se.torlenor.android.databinding.FragmentBrokerProfileSoldBindingImpl;
import se.torlenor.android.databinding.FragmentBrokerProfileUpcomingBindingImpl;
import se.torlenor.android.databinding.FragmentClassicProjectDetailsBindingImpl;
import se.torlenor.android.databinding.FragmentCreateUserBindingImpl;
import se.torlenor.android.databinding.FragmentDeprecatedPropertyBankCalculatorBindingImpl;
import se.torlenor.android.databinding.FragmentForSaleResultListBindingImpl;
import se.torlenor.android.databinding.FragmentLoginBindingImpl;
import se.torlenor.android.databinding.FragmentNotificationsBindingImpl;
import se.torlenor.android.databinding.FragmentOnboardingAccountBindingImpl;
import se.torlenor.android.databinding.FragmentOnboardingBulletListBindingImpl;
import se.torlenor.android.databinding.FragmentOnboardingConfirmationBindingImpl;
import se.torlenor.android.databinding.FragmentOnboardingLoginBindingImpl;
import se.torlenor.android.databinding.FragmentOnboardingSaveSearchBindingImpl;
import se.torlenor.android.databinding.FragmentProProjectDetailsBindingImpl;
import se.torlenor.android.databinding.FragmentProjectAdsBindingImpl;
import se.torlenor.android.databinding.FragmentProjectArticlesBindingImpl;
import se.torlenor.android.databinding.FragmentProjectFeaturedUnitsBindingImpl;
import se.torlenor.android.databinding.FragmentProjectGalleryBindingImpl;
import se.torlenor.android.databinding.FragmentProjectHeroImageBindingImpl;
import se.torlenor.android.databinding.FragmentProjectMapBindingImpl;
import se.torlenor.android.databinding.FragmentProjectMapBindingW480dpImpl;
import se.torlenor.android.databinding.FragmentProjectMediaBindingImpl;
import se.torlenor.android.databinding.FragmentProjectProSummaryBindingImpl;
import se.torlenor.android.databinding.FragmentProjectProSummaryBindingW480dpImpl;
import se.torlenor.android.databinding.FragmentProjectReadMoreBindingImpl;
import se.torlenor.android.databinding.FragmentProjectShowingsSheetBindingImpl;
import se.torlenor.android.databinding.FragmentProjectSimilarListingsBindingImpl;
import se.torlenor.android.databinding.FragmentProjectSimilarProjectsBindingImpl;
import se.torlenor.android.databinding.FragmentProjectSimilarSoldListingsBindingImpl;
import se.torlenor.android.databinding.FragmentProjectTimelineBindingImpl;
import se.torlenor.android.databinding.FragmentProjectunitDetailsBindingImpl;
import se.torlenor.android.databinding.FragmentPropertyActiveDetailBindingImpl;
import se.torlenor.android.databinding.FragmentPropertyAssociationBindingImpl;
import se.torlenor.android.databinding.FragmentPropertyBankCalculatorBindingImpl;
import se.torlenor.android.databinding.FragmentPropertyBankCalculatorBindingW480dpImpl;
import se.torlenor.android.databinding.FragmentPropertyBiddingBindingImpl;
import se.torlenor.android.databinding.FragmentPropertyContactBrokerBindingImpl;
import se.torlenor.android.databinding.FragmentPropertyDeactivatedBeforeOpenhouseDetailsBindingImpl;
import se.torlenor.android.databinding.FragmentPropertyDeactivatedDetailsBindingImpl;
import se.torlenor.android.databinding.FragmentPropertyDeactivatedImageBindingImpl;
import se.torlenor.android.databinding.FragmentPropertyDescriptionBindingImpl;
import se.torlenor.android.databinding.FragmentPropertyGalleryFragmentBindingImpl;
import se.torlenor.android.databinding.FragmentPropertyListBindingImpl;
import se.torlenor.android.databinding.FragmentPropertyLiveStreamBannerBindingImpl;
import se.torlenor.android.databinding.FragmentPropertyLiveStreamShowingsBindingImpl;
import se.torlenor.android.databinding.FragmentPropertyMapBindingImpl;
import se.torlenor.android.databinding.FragmentPropertyMapBindingW480dpImpl;
import se.torlenor.android.databinding.FragmentPropertyMediaBindingImpl;
import se.torlenor.android.databinding.FragmentPropertyOssPackagesBindingImpl;
import se.torlenor.android.databinding.FragmentPropertyPriceTrendBindingImpl;
import se.torlenor.android.databinding.FragmentPropertyPriceTrendBindingW480dpImpl;
import se.torlenor.android.databinding.FragmentPropertySellerInfoBindingImpl;
import se.torlenor.android.databinding.FragmentPropertyShowingsBindingImpl;
import se.torlenor.android.databinding.FragmentPropertySoldDetailsBindingImpl;
import se.torlenor.android.databinding.FragmentPropertyStickyBarBindingImpl;
import se.torlenor.android.databinding.FragmentPropertySummaryBindingImpl;
import se.torlenor.android.databinding.FragmentPropertyTitleBindingImpl;
import se.torlenor.android.databinding.FragmentPropertyTitleBindingW480dpImpl;
import se.torlenor.android.databinding.FragmentPropertyTopListingPromotionBindingImpl;
import se.torlenor.android.databinding.FragmentRegularUnitsBindingImpl;
import se.torlenor.android.databinding.FragmentRootBindingImpl;
import se.torlenor.android.databinding.FragmentSavedPropertyListBindingImpl;
import se.torlenor.android.databinding.FragmentSavedPropertyMapBindingImpl;
import se.torlenor.android.databinding.FragmentSavedPropertyMapBindingW480dpImpl;
import se.torlenor.android.databinding.FragmentSavedRootBindingImpl;
import se.torlenor.android.databinding.FragmentSavedSearchesBindingImpl;
import se.torlenor.android.databinding.FragmentSearchToolbarBindingImpl;
import se.torlenor.android.databinding.FragmentSettingsBindingImpl;
import se.torlenor.android.databinding.FragmentSoldListBindingImpl;
import se.torlenor.android.databinding.FragmentSoldPropertyListBindingImpl;
import se.torlenor.android.databinding.FragmentSurveyFreeTextQuestionBindingImpl;
import se.torlenor.android.databinding.FragmentSurveyMultipleChoiceQuestionBindingImpl;
import se.torlenor.android.databinding.FragmentSurveySingleChoiceQuestionBindingImpl;
import se.torlenor.android.databinding.FragmentUpcomingResultListBindingImpl;
import se.torlenor.android.databinding.InfoChipBindingImpl;
import se.torlenor.android.databinding.ItemComposeBindingImpl;
import se.torlenor.android.databinding.ItemLiveShowingBindingImpl;
import se.torlenor.android.databinding.ItemOboardingSaveSearchBindingImpl;
import se.torlenor.android.databinding.ItemShowingBindingImpl;
import se.torlenor.android.databinding.ItemSimilarSoldBindingImpl;
import se.torlenor.android.databinding.ItemSoldListingBindingImpl;
import se.torlenor.android.databinding.ItemSoldListingBindingSw600dpImpl;
import se.torlenor.android.databinding.LabelChipBindingImpl;
import se.torlenor.android.databinding.LabelContainerBindingImpl;
import se.torlenor.android.databinding.LabelIconsContainerBindingImpl;
import se.torlenor.android.databinding.LabelPremiumPlusChipBindingImpl;
import se.torlenor.android.databinding.LabelTypeChipBindingImpl;
import se.torlenor.android.databinding.ListCollapsingFooterBindingImpl;
import se.torlenor.android.databinding.ListCollapsingFooterBindingW480dpImpl;
import se.torlenor.android.databinding.ListingCardItemLargeBindingImpl;
import se.torlenor.android.databinding.ListingCardItemMediumBindingImpl;
import se.torlenor.android.databinding.MapSpinnerBindingImpl;
import se.torlenor.android.databinding.NotificationItemBindingImpl;
import se.torlenor.android.databinding.NotificationsLoggedOutBindingImpl;
import se.torlenor.android.databinding.PageLoaderBindingImpl;
import se.torlenor.android.databinding.PolicyRowItemBindingImpl;
import se.torlenor.android.databinding.ProductUnitHeaderItemBindingImpl;
import se.torlenor.android.databinding.ProjectCarouselItemBindingImpl;
import se.torlenor.android.databinding.ProjectDescriptionViewBindingImpl;
import se.torlenor.android.databinding.ProjectMapHemwetBindingImpl;
import se.torlenor.android.databinding.ProjectRegularUnitItemBindingImpl;
import se.torlenor.android.databinding.ProjectSummaryItemBindingImpl;
import se.torlenor.android.databinding.ProjectTimelineItemBindingImpl;
import se.torlenor.android.databinding.PropertyArticleItemBindingImpl;
import se.torlenor.android.databinding.PropertyArticlesItemBindingImpl;
import se.torlenor.android.databinding.PropertyAssociationButtonsBindingImpl;
import se.torlenor.android.databinding.PropertyAssociationHeaderBindingImpl;
import se.torlenor.android.databinding.PropertyAssociationRatingBindingImpl;
import se.torlenor.android.databinding.PropertyBrokerTipsSectionBindingImpl;
import se.torlenor.android.databinding.PropertyBrokerTipsSectionBindingSw600dpImpl;
import se.torlenor.android.databinding.PropertyDetailsArticlesBindingImpl;
import se.torlenor.android.databinding.PropertyDetailsLiveStreamShowingBindingImpl;
import se.torlenor.android.databinding.PropertyDetailsMapBindingImpl;
import se.torlenor.android.databinding.PropertyDetailsMapBindingW480dpImpl;
import se.torlenor.android.databinding.PropertyDetailsMapHemwetBindingImpl;
import se.torlenor.android.databinding.PropertyEnergyClassItemBindingImpl;
import se.torlenor.android.databinding.PropertyImageBindingImpl;
import se.torlenor.android.databinding.PropertyInfoRowBindingImpl;
import se.torlenor.android.databinding.PropertyInfoViewBindingImpl;
import se.torlenor.android.databinding.PropertyInfoViewBindingSw600dpImpl;
import se.torlenor.android.databinding.PropertyInfoViewBindingW480dpImpl;
import se.torlenor.android.databinding.PropertyItemLargeBindingImpl;
import se.torlenor.android.databinding.PropertyItemLargeCenterContainerBindingImpl;
import se.torlenor.android.databinding.PropertyItemMediumBindingImpl;
import se.torlenor.android.databinding.PropertyRecommendationsItemBindingImpl;
import se.torlenor.android.databinding.PropertyRecommendationsSectionBindingImpl;
import se.torlenor.android.databinding.PropertySearchFailedBindingImpl;
import se.torlenor.android.databinding.PropertySectionDaysHeaderItemBindingImpl;
import se.torlenor.android.databinding.PropertySectionHeaderItemBindingImpl;
import se.torlenor.android.databinding.RatingPromptBindingImpl;
import se.torlenor.android.databinding.ResultListEmptyViewBindingImpl;
import se.torlenor.android.databinding.SavedSearchesEmptyResultBindingImpl;
import se.torlenor.android.databinding.SavedSearchesItemBindingImpl;
import se.torlenor.android.databinding.SavedSearchesLoggedOutBindingImpl;
import se.torlenor.android.databinding.SearchHistoryItemBindingImpl;
import se.torlenor.android.databinding.SearchParameterItemBindingImpl;
import se.torlenor.android.databinding.SearchRecommendationItemBindingImpl;
import se.torlenor.android.databinding.SearchRecommendationsItemBindingImpl;
import se.torlenor.android.databinding.SellersPageLoginBindingImpl;
import se.torlenor.android.databinding.SoldPriceOverviewSectionBindingImpl;
import se.torlenor.android.databinding.SoldPriceOverviewSectionBindingSw600dpImpl;
import se.torlenor.android.databinding.SoldPropertyItemLargeBindingImpl;
import se.torlenor.android.databinding.SoldPropertyListFooterBindingImpl;
import se.torlenor.android.databinding.StickyContactBrokerBindingImpl;
import se.torlenor.android.databinding.SurveyMultipleChoiceAnswerBindingImpl;
import se.torlenor.android.databinding.SurveySingleChoiceAnswerBindingImpl;
import se.torlenor.android.databinding.ThumbnailViewBindingImpl;
import se.torlenor.android.databinding.WatchSoldPriceDialogBindingImpl;
import se.torlenor.android.databinding.WaterInformationBindingImpl;

/**
 * Maps this module's layout resources to their binding classes in two steps. First, layoutCodes
 * turns an R.layout id into an internal code from 1 to 183. Then the root view's tag, which names
 * the resource folder, picks the class for that folder. A layout not listed here gives null, and
 * the mappers of the other modules come from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Codes start at 1 and run without gaps to 185 because getDataBinder treats 0 as absent:
   * SparseIntArray.get returns 0 for a key it does not hold, so a layout given code 0 could not be
   * told apart from an unlisted one. Codes 1–50 form the first routing group, handled by
   * internalGetViewDataBinding0. activity_bank_calculator_v2 also has a layout-w480dp folder, so
   * its case accepts two tags.
   */
  private static final int LAYOUT_ACTIVITYBANKCALCULATORV2 = 1;

  /**
   * Each constant is used in three places that must agree: a put into layoutCodes, a case in
   * getDataBinder's routing switch, and a case in one internal method's switch. Changing a value
   * in one place only breaks the lookup for that layout.
   */
  private static final int LAYOUT_ACTIVITYBROKERPROFILE = 2;

  private static final int LAYOUT_ACTIVITYBROKERSHOWALL = 3;

  private static final int LAYOUT_ACTIVITYCREATESAVEDSEARCH = 4;

  private static final int LAYOUT_ACTIVITYCREATEUSER = 5;

  private static final int LAYOUT_ACTIVITYEDITSAVEDSEARCH = 6;

  private static final int LAYOUT_ACTIVITYFLOORPLAN = 7;

  private static final int LAYOUT_ACTIVITYIMAGEGALLERY = 8;

  private static final int LAYOUT_ACTIVITYLIVE = 9;

  private static final int LAYOUT_ACTIVITYLOGIN = 10;

  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYONBOARDING = 12;

  private static final int LAYOUT_ACTIVITYPROPERTYDETAILSMAP = 13;

  private static final int LAYOUT_ACTIVITYPROPERTYDETAILSV2 = 14;

  private static final int LAYOUT_ACTIVITYRECOMMENDATIONDETAILS = 15;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 16;

  private static final int LAYOUT_ACTIVITYSEARCH = 17;

  private static final int LAYOUT_ACTIVITYSEARCHHISTORY = 18;

  private static final int LAYOUT_ACTIVITYSOLDPROPERTYDETAIL = 19;

  private static final int LAYOUT_ACTIVITYSURVEY = 20;

  private static final int LAYOUT_ACTIVITYWATCHSOLDPRICEPOLICY = 21;

  private static final int LAYOUT_APPBAR = 22;

  /**
   * Code 23. bank_calculator exists in both layout and layout-w480dp. Both folders share one
   * resource id and so reach this one code, and internalGetViewDataBinding0 tells them apart by
   * the tag.
   */
  private static final int LAYOUT_BANKCALCULATOR = 23;

  /**
   * Code 24. bank_calculator_image_gallery likewise has a layout-w480dp folder, giving
   * BankCalculatorImageGalleryBindingW480dpImpl for that tag and
   * BankCalculatorImageGalleryBindingImpl for the plain one.
   */
  private static final int LAYOUT_BANKCALCULATORIMAGEGALLERY = 24;

  private static final int LAYOUT_BANKCALCULATORITEM = 25;

  private static final int LAYOUT_BANKCOSTCONTAINIER = 26;

  private static final int LAYOUT_BANKCOSTITEM = 27;

  private static final int LAYOUT_BANKMONTHLYCALCULATIONEXAMPLEVIEW = 28;

  private static final int LAYOUT_BANKMONTHLYPAYMENTVIEW = 29;

  /**
   * Code 30. banner_ad_item has plain and layout-w480dp folders, so two tags lead here.
   */
  private static final int LAYOUT_BANNERADITEM = 30;

  private static final int LAYOUT_BROKERAWARDLAYOUT = 31;

  /**
   * Code 32. broker_card has plain and layout-w480dp folders; the traces in getDataBinder use this
   * code as their example.
   */
  private static final int LAYOUT_BROKERCARD = 32;

  private static final int LAYOUT_BROKERCONTACTBUTTONS = 33;

  private static final int LAYOUT_BROKERPROFILEPRIMARYAGENCY = 34;

  private static final int LAYOUT_BROKERTIPITEM = 35;

  private static final int LAYOUT_BROKERTIPITEMCENTERCONTAINER = 36;

  private static final int LAYOUT_BROKERTIPPROPERTYLISTINGITEM = 37;

  private static final int LAYOUT_BROKERTIPPROPERTYLISTINGITEMCONTAINER = 38;

  private static final int LAYOUT_BROKERTIPSCAROUSELL = 39;

  /**
   * Code 40. broker_tips_item's second folder is layout-sw600dp, not layout-w480dp, so only
   * "layout/broker_tips_item_0" and "layout-sw600dp/broker_tips_item_0" are accepted for it.
   */
  private static final int LAYOUT_BROKERTIPSITEM = 40;

  private static final int LAYOUT_CALLOUTVIEW = 41;

  private static final int LAYOUT_CONTEXTUALTOOLBARPROPERTYMAP = 42;

  private static final int LAYOUT_DRAWBUTTONSPROPERTYMAP = 43;

  private static final int LAYOUT_ENABLENOTIFICATIONS = 44;

  private static final int LAYOUT_FALLBACKITEM = 45;

  private static final int LAYOUT_FRAGMENTBROKERPROFILEFORSALE = 46;

  private static final int LAYOUT_FRAGMENTBROKERPROFILEINFO = 47;

  private static final int LAYOUT_FRAGMENTBROKERPROFILESOLD = 48;

  private static final int LAYOUT_FRAGMENTBROKERPROFILEUPCOMING = 49;

  /**
   * Last code of the first group. internalGetViewDataBinding0 and the first case list in
   * getDataBinder both end here, so moving a layout across this boundary means editing both
   * switches together.
   */
  private static final int LAYOUT_FRAGMENTCLASSICPROJECTDETAILS = 50;

  /**
   * First code of the second group, which runs to 100 and is handled by
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTCREATEUSER = 51;

  private static final int LAYOUT_FRAGMENTDEPRECATEDPROPERTYBANKCALCULATOR = 52;

  private static final int LAYOUT_FRAGMENTFORSALERESULTLIST = 53;

  private static final int LAYOUT_FRAGMENTLOGIN = 54;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONS = 55;

  private static final int LAYOUT_FRAGMENTONBOARDINGACCOUNT = 56;

  private static final int LAYOUT_FRAGMENTONBOARDINGBULLETLIST = 57;

  private static final int LAYOUT_FRAGMENTONBOARDINGCONFIRMATION = 58;

  private static final int LAYOUT_FRAGMENTONBOARDINGLOGIN = 59;

  private static final int LAYOUT_FRAGMENTONBOARDINGSAVESEARCH = 60;

  private static final int LAYOUT_FRAGMENTPROPROJECTDETAILS = 61;

  private static final int LAYOUT_FRAGMENTPROJECTADS = 62;

  private static final int LAYOUT_FRAGMENTPROJECTARTICLES = 63;

  private static final int LAYOUT_FRAGMENTPROJECTFEATUREDUNITS = 64;

  private static final int LAYOUT_FRAGMENTPROJECTGALLERY = 65;

  private static final int LAYOUT_FRAGMENTPROJECTHEROIMAGE = 66;

  /**
   * Code 67. fragment_project_map has a layout-w480dp folder as well as the plain one.
   */
  private static final int LAYOUT_FRAGMENTPROJECTMAP = 67;

  private static final int LAYOUT_FRAGMENTPROJECTMEDIA = 68;

  /**
   * Code 69. fragment_project_pro_summary also has a layout-w480dp folder, giving
   * FragmentProjectProSummaryBindingW480dpImpl for that tag.
   */
  private static final int LAYOUT_FRAGMENTPROJECTPROSUMMARY = 69;

  private static final int LAYOUT_FRAGMENTPROJECTREADMORE = 70;

  private static final int LAYOUT_FRAGMENTPROJECTSHOWINGSSHEET = 71;

  private static final int LAYOUT_FRAGMENTPROJECTSIMILARLISTINGS = 72;

  private static final int LAYOUT_FRAGMENTPROJECTSIMILARPROJECTS = 73;

  private static final int LAYOUT_FRAGMENTPROJECTSIMILARSOLDLISTINGS = 74;

  private static final int LAYOUT_FRAGMENTPROJECTTIMELINE = 75;

  private static final int LAYOUT_FRAGMENTPROJECTUNITDETAILS = 76;

  private static final int LAYOUT_FRAGMENTPROPERTYACTIVEDETAIL = 77;

  private static final int LAYOUT_FRAGMENTPROPERTYASSOCIATION = 78;

  /**
   * Code 79. fragment_property_bank_calculator has plain and layout-w480dp folders. It is a
   * different layout from fragment_deprecated_property_bank_calculator at code 52, which has only
   * the plain folder.
   */
  private static final int LAYOUT_FRAGMENTPROPERTYBANKCALCULATOR = 79;

  private static final int LAYOUT_FRAGMENTPROPERTYBIDDING = 80;

  private static final int LAYOUT_FRAGMENTPROPERTYCONTACTBROKER = 81;

  private static final int LAYOUT_FRAGMENTPROPERTYDEACTIVATEDBEFOREOPENHOUSEDETAILS = 82;

  private static final int LAYOUT_FRAGMENTPROPERTYDEACTIVATEDDETAILS = 83;

  private static final int LAYOUT_FRAGMENTPROPERTYDEACTIVATEDIMAGE = 84;

  private static final int LAYOUT_FRAGMENTPROPERTYDESCRIPTION = 85;

  private static final int LAYOUT_FRAGMENTPROPERTYGALLERYFRAGMENT = 86;

  private static final int LAYOUT_FRAGMENTPROPERTYLIST = 87;

  private static final int LAYOUT_FRAGMENTPROPERTYLIVESTREAMBANNER = 88;

  private static final int LAYOUT_FRAGMENTPROPERTYLIVESTREAMSHOWINGS = 89;

  /**
   * Code 90. fragment_property_map has plain and layout-w480dp folders; getDataBinder's second
   * group uses it as its example.
   */
  private static final int LAYOUT_FRAGMENTPROPERTYMAP = 90;

  private static final int LAYOUT_FRAGMENTPROPERTYMEDIA = 91;

  private static final int LAYOUT_FRAGMENTPROPERTYOSSPACKAGES = 92;

  /**
   * Code 93. fragment_property_price_trend has plain and layout-w480dp folders.
   */
  private static final int LAYOUT_FRAGMENTPROPERTYPRICETREND = 93;

  private static final int LAYOUT_FRAGMENTPROPERTYSELLERINFO = 94;

  private static final int LAYOUT_FRAGMENTPROPERTYSHOWINGS = 95;

  private static final int LAYOUT_FRAGMENTPROPERTYSOLDDETAILS = 96;

  private static final int LAYOUT_FRAGMENTPROPERTYSTICKYBAR = 97;

  private static final int LAYOUT_FRAGMENTPROPERTYSUMMARY = 98;

  /**
   * Code 99. fragment_property_title has plain and layout-w480dp folders.
   */
  private static final int LAYOUT_FRAGMENTPROPERTYTITLE = 99;

  /**
   * Last code of the second group; internalGetViewDataBinding1 handles codes up to this one and no
   * further.
   */
  private static final int LAYOUT_FRAGMENTPROPERTYTOPLISTINGPROMOTION = 100;

  /**
   * First code of the third group, codes 101–150, handled by internalGetViewDataBinding2.
   */
  private static final int LAYOUT_FRAGMENTREGULARUNITS = 101;

  private static final int LAYOUT_FRAGMENTROOT = 102;

  private static final int LAYOUT_FRAGMENTSAVEDPROPERTYLIST = 103;

  /**
   * Code 104. fragment_saved_property_map has plain and layout-w480dp folders.
   */
  private static final int LAYOUT_FRAGMENTSAVEDPROPERTYMAP = 104;

  private static final int LAYOUT_FRAGMENTSAVEDROOT = 105;

  private static final int LAYOUT_FRAGMENTSAVEDSEARCHES = 106;

  private static final int LAYOUT_FRAGMENTSEARCHTOOLBAR = 107;

  private static final int LAYOUT_FRAGMENTSETTINGS = 108;

  private static final int LAYOUT_FRAGMENTSOLDLIST = 109;

  private static final int LAYOUT_FRAGMENTSOLDPROPERTYLIST = 110;

  private static final int LAYOUT_FRAGMENTSURVEYFREETEXTQUESTION = 111;

  private static final int LAYOUT_FRAGMENTSURVEYMULTIPLECHOICEQUESTION = 112;

  private static final int LAYOUT_FRAGMENTSURVEYSINGLECHOICEQUESTION = 113;

  private static final int LAYOUT_FRAGMENTUPCOMINGRESULTLIST = 114;

  private static final int LAYOUT_INFOCHIP = 115;

  private static final int LAYOUT_ITEMLIVESHOWING = 116;

  private static final int LAYOUT_ITEMOBOARDINGSAVESEARCH = 117;

  private static final int LAYOUT_ITEMSHOWING = 118;

  private static final int LAYOUT_ITEMSIMILARSOLD = 119;

  /**
   * Code 120. item_sold_listing has plain and layout-sw600dp folders; getDataBinder's third group
   * uses it as its example.
   */
  private static final int LAYOUT_ITEMSOLDLISTING = 120;

  private static final int LAYOUT_LABELCHIP = 121;

  private static final int LAYOUT_LABELCONTAINER = 122;

  private static final int LAYOUT_LABELICONSCONTAINER = 123;

  private static final int LAYOUT_LABELPREMIUMPLUSCHIP = 124;

  private static final int LAYOUT_LABELTYPECHIP = 125;

  /**
   * Code 126. list_collapsing_footer has plain and layout-w480dp folders.
   */
  private static final int LAYOUT_LISTCOLLAPSINGFOOTER = 126;

  private static final int LAYOUT_LISTINGCARDITEMLARGE = 127;

  private static final int LAYOUT_LISTINGCARDITEMMEDIUM = 128;

  private static final int LAYOUT_MAPSPINNER = 129;

  private static final int LAYOUT_NOTIFICATIONITEM = 130;

  private static final int LAYOUT_NOTIFICATIONSLOGGEDOUT = 131;

  private static final int LAYOUT_PAGELOADER = 132;

  private static final int LAYOUT_POLICYROWITEM = 133;

  private static final int LAYOUT_PRODUCTUNITHEADERITEM = 134;

  private static final int LAYOUT_PROJECTCAROUSELITEM = 135;

  private static final int LAYOUT_PROJECTDESCRIPTIONVIEW = 136;

  private static final int LAYOUT_PROJECTMAPHEMWET = 137;

  private static final int LAYOUT_PROJECTREGULARUNITITEM = 138;

  private static final int LAYOUT_PROJECTSUMMARYITEM = 139;

  private static final int LAYOUT_PROJECTTIMELINEITEM = 140;

  private static final int LAYOUT_PROPERTYARTICLEITEM = 141;

  private static final int LAYOUT_PROPERTYARTICLESITEM = 142;

  private static final int LAYOUT_PROPERTYASSOCIATIONBUTTONS = 143;

  private static final int LAYOUT_PROPERTYASSOCIATIONHEADER = 144;

  private static final int LAYOUT_PROPERTYASSOCIATIONRATING = 145;

  /**
   * Code 146. property_broker_tips_section has plain and layout-sw600dp folders.
   */
  private static final int LAYOUT_PROPERTYBROKERTIPSSECTION = 146;

  private static final int LAYOUT_PROPERTYDETAILSARTICLES = 147;

  private static final int LAYOUT_PROPERTYDETAILSLIVESTREAMSHOWING = 148;

  /**
   * Code 149. property_details_map has plain and layout-w480dp folders.
   * property_details_map_hemwet at 150 is a separate layout with its own resource id.
   */
  private static final int LAYOUT_PROPERTYDETAILSMAP = 149;

  /**
   * Last code of the third group; the next code starts the fourth group.
   */
  private static final int LAYOUT_PROPERTYDETAILSMAPHEMWET = 150;

  /**
   * First code of the fourth group. Codes 151–185 must stay routed to internalGetViewDataBinding3.
   */
  private static final int LAYOUT_PROPERTYENERGYCLASSITEM = 151;

  private static final int LAYOUT_PROPERTYIMAGE = 152;

  private static final int LAYOUT_PROPERTYINFOROW = 153;

  /**
   * Code 154. property_info_view is the one layout with three folders, plain, layout-w480dp and
   * layout-sw600dp, so three different tags reach this code.
   */
  private static final int LAYOUT_PROPERTYINFOVIEW = 154;

  private static final int LAYOUT_PROPERTYITEMLARGE = 155;

  private static final int LAYOUT_PROPERTYITEMLARGECENTERCONTAINER = 156;

  private static final int LAYOUT_PROPERTYITEMMEDIUM = 157;

  private static final int LAYOUT_PROPERTYRECOMMENDATIONSITEM = 158;

  private static final int LAYOUT_PROPERTYRECOMMENDATIONSSECTION = 159;

  private static final int LAYOUT_PROPERTYSEARCHFAILED = 160;

  private static final int LAYOUT_PROPERTYSECTIONDAYSHEADERITEM = 161;

  private static final int LAYOUT_PROPERTYSECTIONHEADERITEM = 162;

  private static final int LAYOUT_RATINGPROMPT = 163;

  private static final int LAYOUT_RESULTLISTEMPTYVIEW = 164;

  private static final int LAYOUT_SAVEDSEARCHESEMPTYRESULT = 165;

  private static final int LAYOUT_SAVEDSEARCHESITEM = 166;

  private static final int LAYOUT_SAVEDSEARCHESLOGGEDOUT = 167;

  private static final int LAYOUT_SEARCHHISTORYITEM = 168;

  private static final int LAYOUT_SEARCHPARAMETERITEM = 169;

  private static final int LAYOUT_SEARCHRECOMMENDATIONITEM = 170;

  private static final int LAYOUT_SEARCHRECOMMENDATIONSITEM = 171;

  private static final int LAYOUT_SELLERSPAGELOGIN = 172;

  /**
   * Code 173. sold_price_overview_section has plain and layout-sw600dp folders.
   */
  private static final int LAYOUT_SOLDPRICEOVERVIEWSECTION = 173;

  private static final int LAYOUT_SOLDPROPERTYITEMLARGE = 174;

  private static final int LAYOUT_SOLDPROPERTYLISTFOOTER = 175;

  private static final int LAYOUT_STICKYCONTACTBROKER = 176;

  private static final int LAYOUT_SURVEYMULTIPLECHOICEANSWER = 177;

  private static final int LAYOUT_SURVEYSINGLECHOICEANSWER = 178;

  private static final int LAYOUT_THUMBNAILVIEW = 179;

  private static final int LAYOUT_WATCHSOLDPRICEDIALOG = 180;

  private static final int LAYOUT_WATERINFORMATION = 181;

  /**
   * Codes 182–185 come after water_information rather than in name order with the rest. Only two
   * things matter for them: each value is unique, and each lies in the 151–185 range that
   * getDataBinder sends to internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ACTIVITYCOMPOSE = 182;

  /**
   * The tag checked for this code is "layout/item_compose_view_0", and the class built for it is
   * ItemComposeBindingImpl, whose name differs from the layout's.
   */
  private static final int LAYOUT_ITEMCOMPOSEVIEW = 183;

  private static final int LAYOUT_ACTIVITYMYHOME = 184;

  /**
   * Highest code. A new layout would take 186 and also needs a routing case in getDataBinder and a
   * case in an internal switch. Without them, getDataBinder falls through its routing switch and
   * returns null for that layout instead of a binding.
   */
  private static final int LAYOUT_FRAGMENTMYHOMEROOT = 185;

  /**
   * The capacity of 185 equals the number of layouts put below, one entry per LAYOUT_ constant.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(185);

  static {
    // Keys are R.layout resource ids and values are the codes above. Every folder of a layout
    // shares one resource id, so one put covers all its variants; the view's tag tells the folders
    // apart later. A second put with the same key would replace the first code, so each resource
    // id appears once.
    layoutCodes.put(R.layout.activity_bank_calculator_v2, LAYOUT_ACTIVITYBANKCALCULATORV2);
    layoutCodes.put(R.layout.activity_broker_profile, LAYOUT_ACTIVITYBROKERPROFILE);
    layoutCodes.put(R.layout.activity_broker_show_all, LAYOUT_ACTIVITYBROKERSHOWALL);
    layoutCodes.put(R.layout.activity_create_saved_search, LAYOUT_ACTIVITYCREATESAVEDSEARCH);
    layoutCodes.put(R.layout.activity_create_user, LAYOUT_ACTIVITYCREATEUSER);
    layoutCodes.put(R.layout.activity_edit_saved_search, LAYOUT_ACTIVITYEDITSAVEDSEARCH);
    layoutCodes.put(R.layout.activity_floorplan, LAYOUT_ACTIVITYFLOORPLAN);
    layoutCodes.put(R.layout.activity_image_gallery, LAYOUT_ACTIVITYIMAGEGALLERY);
    layoutCodes.put(R.layout.activity_live, LAYOUT_ACTIVITYLIVE);
    layoutCodes.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutCodes.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutCodes.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    layoutCodes.put(R.layout.activity_property_details_map, LAYOUT_ACTIVITYPROPERTYDETAILSMAP);
    layoutCodes.put(R.layout.activity_property_details_v2, LAYOUT_ACTIVITYPROPERTYDETAILSV2);
    layoutCodes.put(R.layout.activity_recommendation_details, LAYOUT_ACTIVITYRECOMMENDATIONDETAILS);
    layoutCodes.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    layoutCodes.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    layoutCodes.put(R.layout.activity_search_history, LAYOUT_ACTIVITYSEARCHHISTORY);
    layoutCodes.put(R.layout.activity_sold_property_detail, LAYOUT_ACTIVITYSOLDPROPERTYDETAIL);
    layoutCodes.put(R.layout.activity_survey, LAYOUT_ACTIVITYSURVEY);
    layoutCodes.put(R.layout.activity_watch_sold_price_policy, LAYOUT_ACTIVITYWATCHSOLDPRICEPOLICY);
    layoutCodes.put(R.layout.appbar, LAYOUT_APPBAR);
    // Both the plain and the layout-w480dp folders of bank_calculator inflate under this id, so
    // both reach code 23 here.
    layoutCodes.put(R.layout.bank_calculator, LAYOUT_BANKCALCULATOR);
    layoutCodes.put(R.layout.bank_calculator_image_gallery, LAYOUT_BANKCALCULATORIMAGEGALLERY);
    layoutCodes.put(R.layout.bank_calculator_item, LAYOUT_BANKCALCULATORITEM);
    layoutCodes.put(R.layout.bank_cost_containier, LAYOUT_BANKCOSTCONTAINIER);
    layoutCodes.put(R.layout.bank_cost_item, LAYOUT_BANKCOSTITEM);
    layoutCodes.put(R.layout.bank_monthly_calculation_example_view, LAYOUT_BANKMONTHLYCALCULATIONEXAMPLEVIEW);
    layoutCodes.put(R.layout.bank_monthly_payment_view, LAYOUT_BANKMONTHLYPAYMENTVIEW);
    layoutCodes.put(R.layout.banner_ad_item, LAYOUT_BANNERADITEM);
    layoutCodes.put(R.layout.broker_award_layout, LAYOUT_BROKERAWARDLAYOUT);
    // Same pattern as bank_calculator: both broker_card folders map to code 32 through this single
    // key.
    layoutCodes.put(R.layout.broker_card, LAYOUT_BROKERCARD);
    layoutCodes.put(R.layout.broker_contact_buttons, LAYOUT_BROKERCONTACTBUTTONS);
    layoutCodes.put(R.layout.broker_profile_primary_agency, LAYOUT_BROKERPROFILEPRIMARYAGENCY);
    layoutCodes.put(R.layout.broker_tip_item, LAYOUT_BROKERTIPITEM);
    layoutCodes.put(R.layout.broker_tip_item_center_container, LAYOUT_BROKERTIPITEMCENTERCONTAINER);
    layoutCodes.put(R.layout.broker_tip_property_listing_item, LAYOUT_BROKERTIPPROPERTYLISTINGITEM);
    layoutCodes.put(R.layout.broker_tip_property_listing_item_container, LAYOUT_BROKERTIPPROPERTYLISTINGITEMCONTAINER);
    layoutCodes.put(R.layout.broker_tips_carousell, LAYOUT_BROKERTIPSCAROUSELL);
    layoutCodes.put(R.layout.broker_tips_item, LAYOUT_BROKERTIPSITEM);
    layoutCodes.put(R.layout.callout_view, LAYOUT_CALLOUTVIEW);
    layoutCodes.put(R.layout.contextual_toolbar_property_map, LAYOUT_CONTEXTUALTOOLBARPROPERTYMAP);
    layoutCodes.put(R.layout.draw_buttons_property_map, LAYOUT_DRAWBUTTONSPROPERTYMAP);
    layoutCodes.put(R.layout.enable_notifications, LAYOUT_ENABLENOTIFICATIONS);
    layoutCodes.put(R.layout.fallback_item, LAYOUT_FALLBACKITEM);
    layoutCodes.put(R.layout.fragment_broker_profile_for_sale, LAYOUT_FRAGMENTBROKERPROFILEFORSALE);
    layoutCodes.put(R.layout.fragment_broker_profile_info, LAYOUT_FRAGMENTBROKERPROFILEINFO);
    layoutCodes.put(R.layout.fragment_broker_profile_sold, LAYOUT_FRAGMENTBROKERPROFILESOLD);
    layoutCodes.put(R.layout.fragment_broker_profile_upcoming, LAYOUT_FRAGMENTBROKERPROFILEUPCOMING);
    layoutCodes.put(R.layout.fragment_classic_project_details, LAYOUT_FRAGMENTCLASSICPROJECTDETAILS);
    layoutCodes.put(R.layout.fragment_create_user, LAYOUT_FRAGMENTCREATEUSER);
    layoutCodes.put(R.layout.fragment_deprecated_property_bank_calculator, LAYOUT_FRAGMENTDEPRECATEDPROPERTYBANKCALCULATOR);
    layoutCodes.put(R.layout.fragment_for_sale_result_list, LAYOUT_FRAGMENTFORSALERESULTLIST);
    layoutCodes.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    layoutCodes.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONS);
    layoutCodes.put(R.layout.fragment_onboarding_account, LAYOUT_FRAGMENTONBOARDINGACCOUNT);
    layoutCodes.put(R.layout.fragment_onboarding_bullet_list, LAYOUT_FRAGMENTONBOARDINGBULLETLIST);
    layoutCodes.put(R.layout.fragment_onboarding_confirmation, LAYOUT_FRAGMENTONBOARDINGCONFIRMATION);
    layoutCodes.put(R.layout.fragment_onboarding_login, LAYOUT_FRAGMENTONBOARDINGLOGIN);
    layoutCodes.put(R.layout.fragment_onboarding_save_search, LAYOUT_FRAGMENTONBOARDINGSAVESEARCH);
    layoutCodes.put(R.layout.fragment_pro_project_details, LAYOUT_FRAGMENTPROPROJECTDETAILS);
    layoutCodes.put(R.layout.fragment_project_ads, LAYOUT_FRAGMENTPROJECTADS);
    layoutCodes.put(R.layout.fragment_project_articles, LAYOUT_FRAGMENTPROJECTARTICLES);
    layoutCodes.put(R.layout.fragment_project_featured_units, LAYOUT_FRAGMENTPROJECTFEATUREDUNITS);
    layoutCodes.put(R.layout.fragment_project_gallery, LAYOUT_FRAGMENTPROJECTGALLERY);
    layoutCodes.put(R.layout.fragment_project_hero_image, LAYOUT_FRAGMENTPROJECTHEROIMAGE);
    layoutCodes.put(R.layout.fragment_project_map, LAYOUT_FRAGMENTPROJECTMAP);
    layoutCodes.put(R.layout.fragment_project_media, LAYOUT_FRAGMENTPROJECTMEDIA);
    layoutCodes.put(R.layout.fragment_project_pro_summary, LAYOUT_FRAGMENTPROJECTPROSUMMARY);
    layoutCodes.put(R.layout.fragment_project_read_more, LAYOUT_FRAGMENTPROJECTREADMORE);
    layoutCodes.put(R.layout.fragment_project_showings_sheet, LAYOUT_FRAGMENTPROJECTSHOWINGSSHEET);
    layoutCodes.put(R.layout.fragment_project_similar_listings, LAYOUT_FRAGMENTPROJECTSIMILARLISTINGS);
    layoutCodes.put(R.layout.fragment_project_similar_projects, LAYOUT_FRAGMENTPROJECTSIMILARPROJECTS);
    layoutCodes.put(R.layout.fragment_project_similar_sold_listings, LAYOUT_FRAGMENTPROJECTSIMILARSOLDLISTINGS);
    layoutCodes.put(R.layout.fragment_project_timeline, LAYOUT_FRAGMENTPROJECTTIMELINE);
    // The layout name here is fragment_projectunit_details, and the tag string and binding class
    // in internalGetViewDataBinding1 follow that spelling exactly.
    layoutCodes.put(R.layout.fragment_projectunit_details, LAYOUT_FRAGMENTPROJECTUNITDETAILS);
    layoutCodes.put(R.layout.fragment_property_active_detail, LAYOUT_FRAGMENTPROPERTYACTIVEDETAIL);
    layoutCodes.put(R.layout.fragment_property_association, LAYOUT_FRAGMENTPROPERTYASSOCIATION);
    layoutCodes.put(R.layout.fragment_property_bank_calculator, LAYOUT_FRAGMENTPROPERTYBANKCALCULATOR);
    layoutCodes.put(R.layout.fragment_property_bidding, LAYOUT_FRAGMENTPROPERTYBIDDING);
    layoutCodes.put(R.layout.fragment_property_contact_broker, LAYOUT_FRAGMENTPROPERTYCONTACTBROKER);
    layoutCodes.put(R.layout.fragment_property_deactivated_before_openhouse_details, LAYOUT_FRAGMENTPROPERTYDEACTIVATEDBEFOREOPENHOUSEDETAILS);
    layoutCodes.put(R.layout.fragment_property_deactivated_details, LAYOUT_FRAGMENTPROPERTYDEACTIVATEDDETAILS);
    layoutCodes.put(R.layout.fragment_property_deactivated_image, LAYOUT_FRAGMENTPROPERTYDEACTIVATEDIMAGE);
    layoutCodes.put(R.layout.fragment_property_description, LAYOUT_FRAGMENTPROPERTYDESCRIPTION);
    layoutCodes.put(R.layout.fragment_property_gallery_fragment, LAYOUT_FRAGMENTPROPERTYGALLERYFRAGMENT);
    layoutCodes.put(R.layout.fragment_property_list, LAYOUT_FRAGMENTPROPERTYLIST);
    layoutCodes.put(R.layout.fragment_property_live_stream_banner, LAYOUT_FRAGMENTPROPERTYLIVESTREAMBANNER);
    layoutCodes.put(R.layout.fragment_property_live_stream_showings, LAYOUT_FRAGMENTPROPERTYLIVESTREAMSHOWINGS);
    layoutCodes.put(R.layout.fragment_property_map, LAYOUT_FRAGMENTPROPERTYMAP);
    layoutCodes.put(R.layout.fragment_property_media, LAYOUT_FRAGMENTPROPERTYMEDIA);
    layoutCodes.put(R.layout.fragment_property_oss_packages, LAYOUT_FRAGMENTPROPERTYOSSPACKAGES);
    layoutCodes.put(R.layout.fragment_property_price_trend, LAYOUT_FRAGMENTPROPERTYPRICETREND);
    layoutCodes.put(R.layout.fragment_property_seller_info, LAYOUT_FRAGMENTPROPERTYSELLERINFO);
    layoutCodes.put(R.layout.fragment_property_showings, LAYOUT_FRAGMENTPROPERTYSHOWINGS);
    layoutCodes.put(R.layout.fragment_property_sold_details, LAYOUT_FRAGMENTPROPERTYSOLDDETAILS);
    layoutCodes.put(R.layout.fragment_property_sticky_bar, LAYOUT_FRAGMENTPROPERTYSTICKYBAR);
    layoutCodes.put(R.layout.fragment_property_summary, LAYOUT_FRAGMENTPROPERTYSUMMARY);
    layoutCodes.put(R.layout.fragment_property_title, LAYOUT_FRAGMENTPROPERTYTITLE);
    layoutCodes.put(R.layout.fragment_property_top_listing_promotion, LAYOUT_FRAGMENTPROPERTYTOPLISTINGPROMOTION);
    layoutCodes.put(R.layout.fragment_regular_units, LAYOUT_FRAGMENTREGULARUNITS);
    layoutCodes.put(R.layout.fragment_root, LAYOUT_FRAGMENTROOT);
    layoutCodes.put(R.layout.fragment_saved_property_list, LAYOUT_FRAGMENTSAVEDPROPERTYLIST);
    layoutCodes.put(R.layout.fragment_saved_property_map, LAYOUT_FRAGMENTSAVEDPROPERTYMAP);
    layoutCodes.put(R.layout.fragment_saved_root, LAYOUT_FRAGMENTSAVEDROOT);
    layoutCodes.put(R.layout.fragment_saved_searches, LAYOUT_FRAGMENTSAVEDSEARCHES);
    layoutCodes.put(R.layout.fragment_search_toolbar, LAYOUT_FRAGMENTSEARCHTOOLBAR);
    layoutCodes.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    layoutCodes.put(R.layout.fragment_sold_list, LAYOUT_FRAGMENTSOLDLIST);
    layoutCodes.put(R.layout.fragment_sold_property_list, LAYOUT_FRAGMENTSOLDPROPERTYLIST);
    layoutCodes.put(R.layout.fragment_survey_free_text_question, LAYOUT_FRAGMENTSURVEYFREETEXTQUESTION);
    layoutCodes.put(R.layout.fragment_survey_multiple_choice_question, LAYOUT_FRAGMENTSURVEYMULTIPLECHOICEQUESTION);
    layoutCodes.put(R.layout.fragment_survey_single_choice_question, LAYOUT_FRAGMENTSURVEYSINGLECHOICEQUESTION);
    layoutCodes.put(R.layout.fragment_upcoming_result_list, LAYOUT_FRAGMENTUPCOMINGRESULTLIST);
    layoutCodes.put(R.layout.info_chip, LAYOUT_INFOCHIP);
    layoutCodes.put(R.layout.item_live_showing, LAYOUT_ITEMLIVESHOWING);
    layoutCodes.put(R.layout.item_oboarding_save_search, LAYOUT_ITEMOBOARDINGSAVESEARCH);
    layoutCodes.put(R.layout.item_showing, LAYOUT_ITEMSHOWING);
    layoutCodes.put(R.layout.item_similar_sold, LAYOUT_ITEMSIMILARSOLD);
    layoutCodes.put(R.layout.item_sold_listing, LAYOUT_ITEMSOLDLISTING);
    layoutCodes.put(R.layout.label_chip, LAYOUT_LABELCHIP);
    layoutCodes.put(R.layout.label_container, LAYOUT_LABELCONTAINER);
    layoutCodes.put(R.layout.label_icons_container, LAYOUT_LABELICONSCONTAINER);
    layoutCodes.put(R.layout.label_premium_plus_chip, LAYOUT_LABELPREMIUMPLUSCHIP);
    layoutCodes.put(R.layout.label_type_chip, LAYOUT_LABELTYPECHIP);
    layoutCodes.put(R.layout.list_collapsing_footer, LAYOUT_LISTCOLLAPSINGFOOTER);
    layoutCodes.put(R.layout.listing_card_item_large, LAYOUT_LISTINGCARDITEMLARGE);
    layoutCodes.put(R.layout.listing_card_item_medium, LAYOUT_LISTINGCARDITEMMEDIUM);
    layoutCodes.put(R.layout.map_spinner, LAYOUT_MAPSPINNER);
    layoutCodes.put(R.layout.notification_item, LAYOUT_NOTIFICATIONITEM);
    layoutCodes.put(R.layout.notifications_logged_out, LAYOUT_NOTIFICATIONSLOGGEDOUT);
    layoutCodes.put(R.layout.page_loader, LAYOUT_PAGELOADER);
    layoutCodes.put(R.layout.policy_row_item, LAYOUT_POLICYROWITEM);
    layoutCodes.put(R.layout.product_unit_header_item, LAYOUT_PRODUCTUNITHEADERITEM);
    layoutCodes.put(R.layout.project_carousel_item, LAYOUT_PROJECTCAROUSELITEM);
    layoutCodes.put(R.layout.project_description_view, LAYOUT_PROJECTDESCRIPTIONVIEW);
    layoutCodes.put(R.layout.project_map_hemwet, LAYOUT_PROJECTMAPHEMWET);
    layoutCodes.put(R.layout.project_regular_unit_item, LAYOUT_PROJECTREGULARUNITITEM);
    layoutCodes.put(R.layout.project_summary_item, LAYOUT_PROJECTSUMMARYITEM);
    layoutCodes.put(R.layout.project_timeline_item, LAYOUT_PROJECTTIMELINEITEM);
    layoutCodes.put(R.layout.property_article_item, LAYOUT_PROPERTYARTICLEITEM);
    layoutCodes.put(R.layout.property_articles_item, LAYOUT_PROPERTYARTICLESITEM);
    layoutCodes.put(R.layout.property_association_buttons, LAYOUT_PROPERTYASSOCIATIONBUTTONS);
    layoutCodes.put(R.layout.property_association_header, LAYOUT_PROPERTYASSOCIATIONHEADER);
    layoutCodes.put(R.layout.property_association_rating, LAYOUT_PROPERTYASSOCIATIONRATING);
    layoutCodes.put(R.layout.property_broker_tips_section, LAYOUT_PROPERTYBROKERTIPSSECTION);
    layoutCodes.put(R.layout.property_details_articles, LAYOUT_PROPERTYDETAILSARTICLES);
    layoutCodes.put(R.layout.property_details_live_stream_showing, LAYOUT_PROPERTYDETAILSLIVESTREAMSHOWING);
    layoutCodes.put(R.layout.property_details_map, LAYOUT_PROPERTYDETAILSMAP);
    layoutCodes.put(R.layout.property_details_map_hemwet, LAYOUT_PROPERTYDETAILSMAPHEMWET);
    layoutCodes.put(R.layout.property_energy_class_item, LAYOUT_PROPERTYENERGYCLASSITEM);
    layoutCodes.put(R.layout.property_image, LAYOUT_PROPERTYIMAGE);
    layoutCodes.put(R.layout.property_info_row, LAYOUT_PROPERTYINFOROW);
    // One key stands for all three property_info_view folders; the three-way choice happens in
    // internalGetViewDataBinding3.
    layoutCodes.put(R.layout.property_info_view, LAYOUT_PROPERTYINFOVIEW);
    layoutCodes.put(R.layout.property_item_large, LAYOUT_PROPERTYITEMLARGE);
    layoutCodes.put(R.layout.property_item_large_center_container, LAYOUT_PROPERTYITEMLARGECENTERCONTAINER);
    layoutCodes.put(R.layout.property_item_medium, LAYOUT_PROPERTYITEMMEDIUM);
    layoutCodes.put(R.layout.property_recommendations_item, LAYOUT_PROPERTYRECOMMENDATIONSITEM);
    layoutCodes.put(R.layout.property_recommendations_section, LAYOUT_PROPERTYRECOMMENDATIONSSECTION);
    layoutCodes.put(R.layout.property_search_failed, LAYOUT_PROPERTYSEARCHFAILED);
    layoutCodes.put(R.layout.property_section_days_header_item, LAYOUT_PROPERTYSECTIONDAYSHEADERITEM);
    layoutCodes.put(R.layout.property_section_header_item, LAYOUT_PROPERTYSECTIONHEADERITEM);
    layoutCodes.put(R.layout.rating_prompt, LAYOUT_RATINGPROMPT);
    layoutCodes.put(R.layout.result_list_empty_view, LAYOUT_RESULTLISTEMPTYVIEW);
    layoutCodes.put(R.layout.saved_searches_empty_result, LAYOUT_SAVEDSEARCHESEMPTYRESULT);
    layoutCodes.put(R.layout.saved_searches_item, LAYOUT_SAVEDSEARCHESITEM);
    layoutCodes.put(R.layout.saved_searches_logged_out, LAYOUT_SAVEDSEARCHESLOGGEDOUT);
    layoutCodes.put(R.layout.search_history_item, LAYOUT_SEARCHHISTORYITEM);
    layoutCodes.put(R.layout.search_parameter_item, LAYOUT_SEARCHPARAMETERITEM);
    layoutCodes.put(R.layout.search_recommendation_item, LAYOUT_SEARCHRECOMMENDATIONITEM);
    layoutCodes.put(R.layout.search_recommendations_item, LAYOUT_SEARCHRECOMMENDATIONSITEM);
    layoutCodes.put(R.layout.sellers_page_login, LAYOUT_SELLERSPAGELOGIN);
    layoutCodes.put(R.layout.sold_price_overview_section, LAYOUT_SOLDPRICEOVERVIEWSECTION);
    layoutCodes.put(R.layout.sold_property_item_large, LAYOUT_SOLDPROPERTYITEMLARGE);
    layoutCodes.put(R.layout.sold_property_list_footer, LAYOUT_SOLDPROPERTYLISTFOOTER);
    layoutCodes.put(R.layout.sticky_contact_broker, LAYOUT_STICKYCONTACTBROKER);
    layoutCodes.put(R.layout.survey_multiple_choice_answer, LAYOUT_SURVEYMULTIPLECHOICEANSWER);
    layoutCodes.put(R.layout.survey_single_choice_answer, LAYOUT_SURVEYSINGLECHOICEANSWER);
    layoutCodes.put(R.layout.thumbnail_view, LAYOUT_THUMBNAILVIEW);
    layoutCodes.put(R.layout.watch_sold_price_dialog, LAYOUT_WATCHSOLDPRICEDIALOG);
    layoutCodes.put(R.layout.water_information, LAYOUT_WATERINFORMATION);
    // The last four puts use codes 182–185, which fall in the group routed to
    // internalGetViewDataBinding3.
    layoutCodes.put(R.layout.activity_compose, LAYOUT_ACTIVITYCOMPOSE);
    layoutCodes.put(R.layout.item_compose_view, LAYOUT_ITEMCOMPOSEVIEW);
    layoutCodes.put(R.layout.activity_my_home, LAYOUT_ACTIVITYMYHOME);
    layoutCodes.put(R.layout.fragment_my_home_root, LAYOUT_FRAGMENTMYHOMEROOT);
  }

  /**
   * Builds the binding for codes 1–50, from activity_bank_calculator_v2 through
   * fragment_classic_project_details. Each case compares the tag with that layout's exact
   * folder/name strings and constructs the matching Impl with the given component and root view. A
   * tag that names another folder or layout, or that is not a String, throws
   * IllegalArgumentException quoting the tag. Example: code 1 with tag
   * "layout-w480dp/activity_bank_calculator_v2_0" builds
   * ActivityBankCalculatorV2BindingW480dpImpl.
   */
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // internalId must be a code from layoutCodes, not an R.layout id, since the cases are the
    // small LAYOUT_ constants.
    switch(internalId) {
      // This layout has two folders. Each check is written literal.equals(tag), so a tag that is
      // not a String simply fails to match and falls through to the throw. The order of the checks
      // does not change the result, because at most one literal can equal a given tag.
      case  LAYOUT_ACTIVITYBANKCALCULATORV2: {
        if ("layout-w480dp/activity_bank_calculator_v2_0".equals(tag)) {
          return new ActivityBankCalculatorV2BindingW480dpImpl(component, view);
        }
        if ("layout/activity_bank_calculator_v2_0".equals(tag)) {
          return new ActivityBankCalculatorV2BindingImpl(component, view);
        }
        // Reached when the view carries a tag that matches neither folder's string, for example a
        // root inflated from a different layout under this id. The message includes the received
        // tag, so the stray value shows in the exception.
        throw new IllegalArgumentException("The tag for activity_bank_calculator_v2 is invalid. Received: " + tag);
      }
      // A layout with one folder accepts exactly one tag, and the whole string, including the
      // trailing "_0", must match.
      case  LAYOUT_ACTIVITYBROKERPROFILE: {
        if ("layout/activity_broker_profile_0".equals(tag)) {
          return new ActivityBrokerProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_broker_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBROKERSHOWALL: {
        if ("layout/activity_broker_show_all_0".equals(tag)) {
          return new ActivityBrokerShowAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_broker_show_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATESAVEDSEARCH: {
        if ("layout/activity_create_saved_search_0".equals(tag)) {
          return new ActivityCreateSavedSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_saved_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEUSER: {
        if ("layout/activity_create_user_0".equals(tag)) {
          return new ActivityCreateUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITSAVEDSEARCH: {
        if ("layout/activity_edit_saved_search_0".equals(tag)) {
          return new ActivityEditSavedSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_saved_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFLOORPLAN: {
        if ("layout/activity_floorplan_0".equals(tag)) {
          return new ActivityFloorplanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_floorplan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEGALLERY: {
        if ("layout/activity_image_gallery_0".equals(tag)) {
          return new ActivityImageGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVE: {
        if ("layout/activity_live_0".equals(tag)) {
          return new ActivityLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // activity_main has only the plain folder, so a tag from any qualified folder, say
      // "layout-w480dp/activity_main_0", throws here even though it looks valid.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDING: {
        if ("layout/activity_onboarding_0".equals(tag)) {
          return new ActivityOnboardingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROPERTYDETAILSMAP: {
        if ("layout/activity_property_details_map_0".equals(tag)) {
          return new ActivityPropertyDetailsMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_property_details_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROPERTYDETAILSV2: {
        if ("layout/activity_property_details_v2_0".equals(tag)) {
          return new ActivityPropertyDetailsV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_property_details_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECOMMENDATIONDETAILS: {
        if ("layout/activity_recommendation_details_0".equals(tag)) {
          return new ActivityRecommendationDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recommendation_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESETPASSWORD: {
        if ("layout/activity_reset_password_0".equals(tag)) {
          return new ActivityResetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHHISTORY: {
        if ("layout/activity_search_history_0".equals(tag)) {
          return new ActivitySearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSOLDPROPERTYDETAIL: {
        if ("layout/activity_sold_property_detail_0".equals(tag)) {
          return new ActivitySoldPropertyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sold_property_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSURVEY: {
        if ("layout/activity_survey_0".equals(tag)) {
          return new ActivitySurveyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_survey is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWATCHSOLDPRICEPOLICY: {
        if ("layout/activity_watch_sold_price_policy_0".equals(tag)) {
          return new ActivityWatchSoldPricePolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_watch_sold_price_policy is invalid. Received: " + tag);
      }
      // appbar is the shortest tag in this switch, "layout/appbar_0"; the same exact-match rule
      // applies.
      case  LAYOUT_APPBAR: {
        if ("layout/appbar_0".equals(tag)) {
          return new AppbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for appbar is invalid. Received: " + tag);
      }
      // Here the plain folder is tested before the w480dp one, the reverse of code 1. Either order
      // gives the same result, since the two strings differ.
      case  LAYOUT_BANKCALCULATOR: {
        if ("layout/bank_calculator_0".equals(tag)) {
          return new BankCalculatorBindingImpl(component, view);
        }
        if ("layout-w480dp/bank_calculator_0".equals(tag)) {
          return new BankCalculatorBindingW480dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bank_calculator is invalid. Received: " + tag);
      }
      // The w480dp tag is tested first again. Tag "layout/bank_calculator_image_gallery_0" misses
      // it and matches the second check.
      case  LAYOUT_BANKCALCULATORIMAGEGALLERY: {
        if ("layout-w480dp/bank_calculator_image_gallery_0".equals(tag)) {
          return new BankCalculatorImageGalleryBindingW480dpImpl(component, view);
        }
        if ("layout/bank_calculator_image_gallery_0".equals(tag)) {
          return new BankCalculatorImageGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bank_calculator_image_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_BANKCALCULATORITEM: {
        if ("layout/bank_calculator_item_0".equals(tag)) {
          return new BankCalculatorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bank_calculator_item is invalid. Received: " + tag);
      }
      // The layout name is spelled bank_cost_containier, and the tag literal and class name use
      // that spelling; a tag spelled any other way throws.
      case  LAYOUT_BANKCOSTCONTAINIER: {
        if ("layout/bank_cost_containier_0".equals(tag)) {
          return new BankCostContainierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bank_cost_containier is invalid. Received: " + tag);
      }
      case  LAYOUT_BANKCOSTITEM: {
        if ("layout/bank_cost_item_0".equals(tag)) {
          return new BankCostItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bank_cost_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BANKMONTHLYCALCULATIONEXAMPLEVIEW: {
        if ("layout/bank_monthly_calculation_example_view_0".equals(tag)) {
          return new BankMonthlyCalculationExampleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bank_monthly_calculation_example_view is invalid. Received: " + tag);
      }
      case  LAYOUT_BANKMONTHLYPAYMENTVIEW: {
        if ("layout/bank_monthly_payment_view_0".equals(tag)) {
          return new BankMonthlyPaymentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bank_monthly_payment_view is invalid. Received: " + tag);
      }
      // banner_ad_item: plain tag gives BannerAdItemBindingImpl, w480dp tag gives
      // BannerAdItemBindingW480dpImpl, and anything else throws.
      case  LAYOUT_BANNERADITEM: {
        if ("layout/banner_ad_item_0".equals(tag)) {
          return new BannerAdItemBindingImpl(component, view);
        }
        if ("layout-w480dp/banner_ad_item_0".equals(tag)) {
          return new BannerAdItemBindingW480dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_ad_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BROKERAWARDLAYOUT: {
        if ("layout/broker_award_layout_0".equals(tag)) {
          return new BrokerAwardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for broker_award_layout is invalid. Received: " + tag);
      }
      // Trace: tag "layout-w480dp/broker_card_0" returns BrokerCardBindingW480dpImpl at the first
      // check; tag "layout/broker_card_0" misses it and returns BrokerCardBindingImpl; tag
      // "layout-sw600dp/broker_card_0" matches neither and throws.
      case  LAYOUT_BROKERCARD: {
        if ("layout-w480dp/broker_card_0".equals(tag)) {
          return new BrokerCardBindingW480dpImpl(component, view);
        }
        if ("layout/broker_card_0".equals(tag)) {
          return new BrokerCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for broker_card is invalid. Received: " + tag);
      }
      case  LAYOUT_BROKERCONTACTBUTTONS: {
        if ("layout/broker_contact_buttons_0".equals(tag)) {
          return new BrokerContactButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for broker_contact_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_BROKERPROFILEPRIMARYAGENCY: {
        if ("layout/broker_profile_primary_agency_0".equals(tag)) {
          return new BrokerProfilePrimaryAgencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for broker_profile_primary_agency is invalid. Received: " + tag);
      }
      case  LAYOUT_BROKERTIPITEM: {
        if ("layout/broker_tip_item_0".equals(tag)) {
          return new BrokerTipItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for broker_tip_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BROKERTIPITEMCENTERCONTAINER: {
        if ("layout/broker_tip_item_center_container_0".equals(tag)) {
          return new BrokerTipItemCenterContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for broker_tip_item_center_container is invalid. Received: " + tag);
      }
      case  LAYOUT_BROKERTIPPROPERTYLISTINGITEM: {
        if ("layout/broker_tip_property_listing_item_0".equals(tag)) {
          return new BrokerTipPropertyListingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for broker_tip_property_listing_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BROKERTIPPROPERTYLISTINGITEMCONTAINER: {
        if ("layout/broker_tip_property_listing_item_container_0".equals(tag)) {
          return new BrokerTipPropertyListingItemContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for broker_tip_property_listing_item_container is invalid. Received: " + tag);
      }
      case  LAYOUT_BROKERTIPSCAROUSELL: {
        if ("layout/broker_tips_carousell_0".equals(tag)) {
          return new BrokerTipsCarousellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for broker_tips_carousell is invalid. Received: " + tag);
      }
      // The second folder here is layout-sw600dp. A w480dp tag for broker_tips_item is not in this
      // list and throws.
      case  LAYOUT_BROKERTIPSITEM: {
        if ("layout/broker_tips_item_0".equals(tag)) {
          return new BrokerTipsItemBindingImpl(component, view);
        }
        if ("layout-sw600dp/broker_tips_item_0".equals(tag)) {
          return new BrokerTipsItemBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for broker_tips_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CALLOUTVIEW: {
        if ("layout/callout_view_0".equals(tag)) {
          return new CalloutViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for callout_view is invalid. Received: " + tag);
      }
      case  LAYOUT_CONTEXTUALTOOLBARPROPERTYMAP: {
        if ("layout/contextual_toolbar_property_map_0".equals(tag)) {
          return new ContextualToolbarPropertyMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contextual_toolbar_property_map is invalid. Received: " + tag);
      }
      case  LAYOUT_DRAWBUTTONSPROPERTYMAP: {
        if ("layout/draw_buttons_property_map_0".equals(tag)) {
          return new DrawButtonsPropertyMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for draw_buttons_property_map is invalid. Received: " + tag);
      }
      case  LAYOUT_ENABLENOTIFICATIONS: {
        if ("layout/enable_notifications_0".equals(tag)) {
          return new EnableNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for enable_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_FALLBACKITEM: {
        if ("layout/fallback_item_0".equals(tag)) {
          return new FallbackItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fallback_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBROKERPROFILEFORSALE: {
        if ("layout/fragment_broker_profile_for_sale_0".equals(tag)) {
          return new FragmentBrokerProfileForSaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_broker_profile_for_sale is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBROKERPROFILEINFO: {
        if ("layout/fragment_broker_profile_info_0".equals(tag)) {
          return new FragmentBrokerProfileInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_broker_profile_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBROKERPROFILESOLD: {
        if ("layout/fragment_broker_profile_sold_0".equals(tag)) {
          return new FragmentBrokerProfileSoldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_broker_profile_sold is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBROKERPROFILEUPCOMING: {
        if ("layout/fragment_broker_profile_upcoming_0".equals(tag)) {
          return new FragmentBrokerProfileUpcomingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_broker_profile_upcoming is invalid. Received: " + tag);
      }
      // Last case of this method, code 50; the next layout, fragment_create_user, is handled in
      // internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTCLASSICPROJECTDETAILS: {
        if ("layout/fragment_classic_project_details_0".equals(tag)) {
          return new FragmentClassicProjectDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classic_project_details is invalid. Received: " + tag);
      }
    }
    // Reached only for a code none of the 50 cases list. getDataBinder sends only codes 1–50 here,
    // so from that path it is not reached.
    return null;
  }

  /**
   * Builds the binding for codes 51–100, fragment_create_user through
   * fragment_property_top_listing_promotion, with the same rules as internalGetViewDataBinding0.
   * Example: code 90 with tag "layout-w480dp/fragment_property_map_0" builds
   * FragmentPropertyMapBindingW480dpImpl, and with "layout/fragment_property_map_0" builds
   * FragmentPropertyMapBindingImpl.
   */
  public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Codes 1–50 and 101–185 match no case here and fall through to the null return at the end.
    switch(internalId) {
      case  LAYOUT_FRAGMENTCREATEUSER: {
        if ("layout/fragment_create_user_0".equals(tag)) {
          return new FragmentCreateUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_create_user is invalid. Received: " + tag);
      }
      // This is code 52, separate from fragment_property_bank_calculator at 79; each has its own
      // resource id, tag and binding class.
      case  LAYOUT_FRAGMENTDEPRECATEDPROPERTYBANKCALCULATOR: {
        if ("layout/fragment_deprecated_property_bank_calculator_0".equals(tag)) {
          return new FragmentDeprecatedPropertyBankCalculatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_deprecated_property_bank_calculator is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORSALERESULTLIST: {
        if ("layout/fragment_for_sale_result_list_0".equals(tag)) {
          return new FragmentForSaleResultListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_for_sale_result_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONS: {
        if ("layout/fragment_notifications_0".equals(tag)) {
          return new FragmentNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGACCOUNT: {
        if ("layout/fragment_onboarding_account_0".equals(tag)) {
          return new FragmentOnboardingAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGBULLETLIST: {
        if ("layout/fragment_onboarding_bullet_list_0".equals(tag)) {
          return new FragmentOnboardingBulletListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_bullet_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGCONFIRMATION: {
        if ("layout/fragment_onboarding_confirmation_0".equals(tag)) {
          return new FragmentOnboardingConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_confirmation is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGLOGIN: {
        if ("layout/fragment_onboarding_login_0".equals(tag)) {
          return new FragmentOnboardingLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTONBOARDINGSAVESEARCH: {
        if ("layout/fragment_onboarding_save_search_0".equals(tag)) {
          return new FragmentOnboardingSaveSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_onboarding_save_search is invalid. Received: " + tag);
      }
      // Code 61 is fragment_pro_project_details; the similarly named fragment_project_pro_summary
      // is code 69, with its own tags.
      case  LAYOUT_FRAGMENTPROPROJECTDETAILS: {
        if ("layout/fragment_pro_project_details_0".equals(tag)) {
          return new FragmentProProjectDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_pro_project_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROJECTADS: {
        if ("layout/fragment_project_ads_0".equals(tag)) {
          return new FragmentProjectAdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project_ads is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROJECTARTICLES: {
        if ("layout/fragment_project_articles_0".equals(tag)) {
          return new FragmentProjectArticlesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project_articles is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROJECTFEATUREDUNITS: {
        if ("layout/fragment_project_featured_units_0".equals(tag)) {
          return new FragmentProjectFeaturedUnitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project_featured_units is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROJECTGALLERY: {
        if ("layout/fragment_project_gallery_0".equals(tag)) {
          return new FragmentProjectGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROJECTHEROIMAGE: {
        if ("layout/fragment_project_hero_image_0".equals(tag)) {
          return new FragmentProjectHeroImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project_hero_image is invalid. Received: " + tag);
      }
      // fragment_project_map: the plain tag is checked first, then the w480dp tag.
      case  LAYOUT_FRAGMENTPROJECTMAP: {
        if ("layout/fragment_project_map_0".equals(tag)) {
          return new FragmentProjectMapBindingImpl(component, view);
        }
        if ("layout-w480dp/fragment_project_map_0".equals(tag)) {
          return new FragmentProjectMapBindingW480dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROJECTMEDIA: {
        if ("layout/fragment_project_media_0".equals(tag)) {
          return new FragmentProjectMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project_media is invalid. Received: " + tag);
      }
      // Same two-folder pattern: plain tag first, then w480dp.
      case  LAYOUT_FRAGMENTPROJECTPROSUMMARY: {
        if ("layout/fragment_project_pro_summary_0".equals(tag)) {
          return new FragmentProjectProSummaryBindingImpl(component, view);
        }
        if ("layout-w480dp/fragment_project_pro_summary_0".equals(tag)) {
          return new FragmentProjectProSummaryBindingW480dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project_pro_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROJECTREADMORE: {
        if ("layout/fragment_project_read_more_0".equals(tag)) {
          return new FragmentProjectReadMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project_read_more is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROJECTSHOWINGSSHEET: {
        if ("layout/fragment_project_showings_sheet_0".equals(tag)) {
          return new FragmentProjectShowingsSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project_showings_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROJECTSIMILARLISTINGS: {
        if ("layout/fragment_project_similar_listings_0".equals(tag)) {
          return new FragmentProjectSimilarListingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project_similar_listings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROJECTSIMILARPROJECTS: {
        if ("layout/fragment_project_similar_projects_0".equals(tag)) {
          return new FragmentProjectSimilarProjectsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project_similar_projects is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROJECTSIMILARSOLDLISTINGS: {
        if ("layout/fragment_project_similar_sold_listings_0".equals(tag)) {
          return new FragmentProjectSimilarSoldListingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project_similar_sold_listings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROJECTTIMELINE: {
        if ("layout/fragment_project_timeline_0".equals(tag)) {
          return new FragmentProjectTimelineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_project_timeline is invalid. Received: " + tag);
      }
      // Tag and class follow the layout name fragment_projectunit_details exactly as spelled.
      case  LAYOUT_FRAGMENTPROJECTUNITDETAILS: {
        if ("layout/fragment_projectunit_details_0".equals(tag)) {
          return new FragmentProjectunitDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_projectunit_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROPERTYACTIVEDETAIL: {
        if ("layout/fragment_property_active_detail_0".equals(tag)) {
          return new FragmentPropertyActiveDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_property_active_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROPERTYASSOCIATION: {
        if ("layout/fragment_property_association_0".equals(tag)) {
          return new FragmentPropertyAssociationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_property_association is invalid. Received: " + tag);
      }
      // w480dp checked first: tag "layout-w480dp/fragment_property_bank_calculator_0" gives
      // FragmentPropertyBankCalculatorBindingW480dpImpl, and the plain tag gives
      // FragmentPropertyBankCalculatorBindingImpl.
      case  LAYOUT_FRAGMENTPROPERTYBANKCALCULATOR: {
        if ("layout-w480dp/fragment_property_bank_calculator_0".equals(tag)) {
          return new FragmentPropertyBankCalculatorBindingW480dpImpl(component, view);
        }
        if ("layout/fragment_property_bank_calculator_0".equals(tag)) {
          return new FragmentPropertyBankCalculatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_property_bank_calculator is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROPERTYBIDDING: {
        if ("layout/fragment_property_bidding_0".equals(tag)) {
          return new FragmentPropertyBiddingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_property_bidding is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROPERTYCONTACTBROKER: {
        if ("layout/fragment_property_contact_broker_0".equals(tag)) {
          return new FragmentPropertyContactBrokerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_property_contact_broker is invalid. Received: " + tag);
      }
      // The longest tag in this method; a mismatch anywhere in it, including the "_0", leads to
      // the throw below.
      case  LAYOUT_FRAGMENTPROPERTYDEACTIVATEDBEFOREOPENHOUSEDETAILS: {
        if ("layout/fragment_property_deactivated_before_openhouse_details_0".equals(tag)) {
          return new FragmentPropertyDeactivatedBeforeOpenhouseDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_property_deactivated_before_openhouse_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROPERTYDEACTIVATEDDETAILS: {
        if ("layout/fragment_property_deactivated_details_0".equals(tag)) {
          return new FragmentPropertyDeactivatedDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_property_deactivated_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROPERTYDEACTIVATEDIMAGE: {
        if ("layout/fragment_property_deactivated_image_0".equals(tag)) {
          return new FragmentPropertyDeactivatedImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_property_deactivated_image is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROPERTYDESCRIPTION: {
        if ("layout/fragment_property_description_0".equals(tag)) {
          return new FragmentPropertyDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_property_description is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROPERTYGALLERYFRAGMENT: {
        if ("layout/fragment_property_gallery_fragment_0".equals(tag)) {
          return new FragmentPropertyGalleryFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_property_gallery_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROPERTYLIST: {
        if ("layout/fragment_property_list_0".equals(tag)) {
          return new FragmentPropertyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_property_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROPERTYLIVESTREAMBANNER: {
        if ("layout/fragment_property_live_stream_banner_0".equals(tag)) {
          return new FragmentPropertyLiveStreamBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_property_live_stream_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROPERTYLIVESTREAMSHOWINGS: {
        if ("layout/fragment_property_live_stream_showings_0".equals(tag)) {
          return new FragmentPropertyLiveStreamShowingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_property_live_stream_showings is invalid. Received: " + tag);
      }
      // fragment_property_map: w480dp first, then plain. This is the case the method comment
      // traces.
      case  LAYOUT_FRAGMENTPROPERTYMAP: {
        if ("layout-w480dp/fragment_property_map_0".equals(tag)) {
          return new FragmentPropertyMapBindingW480dpImpl(component, view);
        }
        if ("layout/fragment_property_map_0".equals(tag)) {
          return new FragmentPropertyMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_property_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROPERTYMEDIA: {
        if ("layout/fragment_property_media_0".equals(tag)) {
          return new FragmentPropertyMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_property_media is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROPERTYOSSPACKAGES: {
        if ("layout/fragment_property_oss_packages_0".equals(tag)) {
          return new FragmentPropertyOssPackagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_property_oss_packages is invalid. Received: " + tag);
      }
      // fragment_property_price_trend has the same two folders, w480dp checked first.
      case  LAYOUT_FRAGMENTPROPERTYPRICETREND: {
        if ("layout-w480dp/fragment_property_price_trend_0".equals(tag)) {
          return new FragmentPropertyPriceTrendBindingW480dpImpl(component, view);
        }
        if ("layout/fragment_property_price_trend_0".equals(tag)) {
          return new FragmentPropertyPriceTrendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_property_price_trend is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROPERTYSELLERINFO: {
        if ("layout/fragment_property_seller_info_0".equals(tag)) {
          return new FragmentPropertySellerInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_property_seller_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROPERTYSHOWINGS: {
        if ("layout/fragment_property_showings_0".equals(tag)) {
          return new FragmentPropertyShowingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_property_showings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROPERTYSOLDDETAILS: {
        if ("layout/fragment_property_sold_details_0".equals(tag)) {
          return new FragmentPropertySoldDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_property_sold_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROPERTYSTICKYBAR: {
        if ("layout/fragment_property_sticky_bar_0".equals(tag)) {
          return new FragmentPropertyStickyBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_property_sticky_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROPERTYSUMMARY: {
        if ("layout/fragment_property_summary_0".equals(tag)) {
          return new FragmentPropertySummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_property_summary is invalid. Received: " + tag);
      }
      // fragment_property_title: plain first, then w480dp.
      case  LAYOUT_FRAGMENTPROPERTYTITLE: {
        if ("layout/fragment_property_title_0".equals(tag)) {
          return new FragmentPropertyTitleBindingImpl(component, view);
        }
        if ("layout-w480dp/fragment_property_title_0".equals(tag)) {
          return new FragmentPropertyTitleBindingW480dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_property_title is invalid. Received: " + tag);
      }
      // Code 100, the last case of this method.
      case  LAYOUT_FRAGMENTPROPERTYTOPLISTINGPROMOTION: {
        if ("layout/fragment_property_top_listing_promotion_0".equals(tag)) {
          return new FragmentPropertyTopListingPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_property_top_listing_promotion is invalid. Received: " + tag);
      }
    }
    // Reached only for a code outside 51–100, which getDataBinder does not route here.
    return null;
  }

  /**
   * Builds the binding for codes 101–150, fragment_regular_units through
   * property_details_map_hemwet, with the same tag rules as the other internal methods. Example:
   * code 120 with tag "layout-sw600dp/item_sold_listing_0" builds
   * ItemSoldListingBindingSw600dpImpl.
   */
  public final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only the 50 codes of the third group have cases here; any other value falls through to null.
    switch(internalId) {
      case  LAYOUT_FRAGMENTREGULARUNITS: {
        if ("layout/fragment_regular_units_0".equals(tag)) {
          return new FragmentRegularUnitsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_regular_units is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROOT: {
        if ("layout/fragment_root_0".equals(tag)) {
          return new FragmentRootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_root is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAVEDPROPERTYLIST: {
        if ("layout/fragment_saved_property_list_0".equals(tag)) {
          return new FragmentSavedPropertyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_saved_property_list is invalid. Received: " + tag);
      }
      // fragment_saved_property_map: w480dp tag first, then plain.
      case  LAYOUT_FRAGMENTSAVEDPROPERTYMAP: {
        if ("layout-w480dp/fragment_saved_property_map_0".equals(tag)) {
          return new FragmentSavedPropertyMapBindingW480dpImpl(component, view);
        }
        if ("layout/fragment_saved_property_map_0".equals(tag)) {
          return new FragmentSavedPropertyMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_saved_property_map is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAVEDROOT: {
        if ("layout/fragment_saved_root_0".equals(tag)) {
          return new FragmentSavedRootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_saved_root is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSAVEDSEARCHES: {
        if ("layout/fragment_saved_searches_0".equals(tag)) {
          return new FragmentSavedSearchesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_saved_searches is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHTOOLBAR: {
        if ("layout/fragment_search_toolbar_0".equals(tag)) {
          return new FragmentSearchToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOLDLIST: {
        if ("layout/fragment_sold_list_0".equals(tag)) {
          return new FragmentSoldListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sold_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSOLDPROPERTYLIST: {
        if ("layout/fragment_sold_property_list_0".equals(tag)) {
          return new FragmentSoldPropertyListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sold_property_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSURVEYFREETEXTQUESTION: {
        if ("layout/fragment_survey_free_text_question_0".equals(tag)) {
          return new FragmentSurveyFreeTextQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_survey_free_text_question is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSURVEYMULTIPLECHOICEQUESTION: {
        if ("layout/fragment_survey_multiple_choice_question_0".equals(tag)) {
          return new FragmentSurveyMultipleChoiceQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_survey_multiple_choice_question is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSURVEYSINGLECHOICEQUESTION: {
        if ("layout/fragment_survey_single_choice_question_0".equals(tag)) {
          return new FragmentSurveySingleChoiceQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_survey_single_choice_question is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPCOMINGRESULTLIST: {
        if ("layout/fragment_upcoming_result_list_0".equals(tag)) {
          return new FragmentUpcomingResultListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upcoming_result_list is invalid. Received: " + tag);
      }
      case  LAYOUT_INFOCHIP: {
        if ("layout/info_chip_0".equals(tag)) {
          return new InfoChipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for info_chip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVESHOWING: {
        if ("layout/item_live_showing_0".equals(tag)) {
          return new ItemLiveShowingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_showing is invalid. Received: " + tag);
      }
      // The layout is spelled item_oboarding_save_search, and both the tag literal and the class
      // use that spelling.
      case  LAYOUT_ITEMOBOARDINGSAVESEARCH: {
        if ("layout/item_oboarding_save_search_0".equals(tag)) {
          return new ItemOboardingSaveSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_oboarding_save_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOWING: {
        if ("layout/item_showing_0".equals(tag)) {
          return new ItemShowingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_showing is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSIMILARSOLD: {
        if ("layout/item_similar_sold_0".equals(tag)) {
          return new ItemSimilarSoldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_similar_sold is invalid. Received: " + tag);
      }
      // sw600dp tag first: "layout-sw600dp/item_sold_listing_0" gives
      // ItemSoldListingBindingSw600dpImpl, "layout/item_sold_listing_0" gives
      // ItemSoldListingBindingImpl, and a w480dp tag throws.
      case  LAYOUT_ITEMSOLDLISTING: {
        if ("layout-sw600dp/item_sold_listing_0".equals(tag)) {
          return new ItemSoldListingBindingSw600dpImpl(component, view);
        }
        if ("layout/item_sold_listing_0".equals(tag)) {
          return new ItemSoldListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sold_listing is invalid. Received: " + tag);
      }
      case  LAYOUT_LABELCHIP: {
        if ("layout/label_chip_0".equals(tag)) {
          return new LabelChipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for label_chip is invalid. Received: " + tag);
      }
      case  LAYOUT_LABELCONTAINER: {
        if ("layout/label_container_0".equals(tag)) {
          return new LabelContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for label_container is invalid. Received: " + tag);
      }
      case  LAYOUT_LABELICONSCONTAINER: {
        if ("layout/label_icons_container_0".equals(tag)) {
          return new LabelIconsContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for label_icons_container is invalid. Received: " + tag);
      }
      case  LAYOUT_LABELPREMIUMPLUSCHIP: {
        if ("layout/label_premium_plus_chip_0".equals(tag)) {
          return new LabelPremiumPlusChipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for label_premium_plus_chip is invalid. Received: " + tag);
      }
      case  LAYOUT_LABELTYPECHIP: {
        if ("layout/label_type_chip_0".equals(tag)) {
          return new LabelTypeChipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for label_type_chip is invalid. Received: " + tag);
      }
      // list_collapsing_footer: w480dp tag first, then plain.
      case  LAYOUT_LISTCOLLAPSINGFOOTER: {
        if ("layout-w480dp/list_collapsing_footer_0".equals(tag)) {
          return new ListCollapsingFooterBindingW480dpImpl(component, view);
        }
        if ("layout/list_collapsing_footer_0".equals(tag)) {
          return new ListCollapsingFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_collapsing_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTINGCARDITEMLARGE: {
        if ("layout/listing_card_item_large_0".equals(tag)) {
          return new ListingCardItemLargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listing_card_item_large is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTINGCARDITEMMEDIUM: {
        if ("layout/listing_card_item_medium_0".equals(tag)) {
          return new ListingCardItemMediumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listing_card_item_medium is invalid. Received: " + tag);
      }
      case  LAYOUT_MAPSPINNER: {
        if ("layout/map_spinner_0".equals(tag)) {
          return new MapSpinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_spinner is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONITEM: {
        if ("layout/notification_item_0".equals(tag)) {
          return new NotificationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONSLOGGEDOUT: {
        if ("layout/notifications_logged_out_0".equals(tag)) {
          return new NotificationsLoggedOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notifications_logged_out is invalid. Received: " + tag);
      }
      case  LAYOUT_PAGELOADER: {
        if ("layout/page_loader_0".equals(tag)) {
          return new PageLoaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for page_loader is invalid. Received: " + tag);
      }
      case  LAYOUT_POLICYROWITEM: {
        if ("layout/policy_row_item_0".equals(tag)) {
          return new PolicyRowItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for policy_row_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTUNITHEADERITEM: {
        if ("layout/product_unit_header_item_0".equals(tag)) {
          return new ProductUnitHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_unit_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROJECTCAROUSELITEM: {
        if ("layout/project_carousel_item_0".equals(tag)) {
          return new ProjectCarouselItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for project_carousel_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROJECTDESCRIPTIONVIEW: {
        if ("layout/project_description_view_0".equals(tag)) {
          return new ProjectDescriptionViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for project_description_view is invalid. Received: " + tag);
      }
      // project_map_hemwet has only the plain folder and a single accepted tag.
      case  LAYOUT_PROJECTMAPHEMWET: {
        if ("layout/project_map_hemwet_0".equals(tag)) {
          return new ProjectMapHemwetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for project_map_hemwet is invalid. Received: " + tag);
      }
      case  LAYOUT_PROJECTREGULARUNITITEM: {
        if ("layout/project_regular_unit_item_0".equals(tag)) {
          return new ProjectRegularUnitItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for project_regular_unit_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROJECTSUMMARYITEM: {
        if ("layout/project_summary_item_0".equals(tag)) {
          return new ProjectSummaryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for project_summary_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROJECTTIMELINEITEM: {
        if ("layout/project_timeline_item_0".equals(tag)) {
          return new ProjectTimelineItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for project_timeline_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROPERTYARTICLEITEM: {
        if ("layout/property_article_item_0".equals(tag)) {
          return new PropertyArticleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for property_article_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROPERTYARTICLESITEM: {
        if ("layout/property_articles_item_0".equals(tag)) {
          return new PropertyArticlesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for property_articles_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROPERTYASSOCIATIONBUTTONS: {
        if ("layout/property_association_buttons_0".equals(tag)) {
          return new PropertyAssociationButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for property_association_buttons is invalid. Received: " + tag);
      }
      case  LAYOUT_PROPERTYASSOCIATIONHEADER: {
        if ("layout/property_association_header_0".equals(tag)) {
          return new PropertyAssociationHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for property_association_header is invalid. Received: " + tag);
      }
      case  LAYOUT_PROPERTYASSOCIATIONRATING: {
        if ("layout/property_association_rating_0".equals(tag)) {
          return new PropertyAssociationRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for property_association_rating is invalid. Received: " + tag);
      }
      // property_broker_tips_section: plain tag first, then sw600dp.
      case  LAYOUT_PROPERTYBROKERTIPSSECTION: {
        if ("layout/property_broker_tips_section_0".equals(tag)) {
          return new PropertyBrokerTipsSectionBindingImpl(component, view);
        }
        if ("layout-sw600dp/property_broker_tips_section_0".equals(tag)) {
          return new PropertyBrokerTipsSectionBindingSw600dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for property_broker_tips_section is invalid. Received: " + tag);
      }
      case  LAYOUT_PROPERTYDETAILSARTICLES: {
        if ("layout/property_details_articles_0".equals(tag)) {
          return new PropertyDetailsArticlesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for property_details_articles is invalid. Received: " + tag);
      }
      case  LAYOUT_PROPERTYDETAILSLIVESTREAMSHOWING: {
        if ("layout/property_details_live_stream_showing_0".equals(tag)) {
          return new PropertyDetailsLiveStreamShowingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for property_details_live_stream_showing is invalid. Received: " + tag);
      }
      // property_details_map: w480dp tag first, then plain. property_details_map_hemwet below is
      // matched by its own code and tag, not by this case.
      case  LAYOUT_PROPERTYDETAILSMAP: {
        if ("layout-w480dp/property_details_map_0".equals(tag)) {
          return new PropertyDetailsMapBindingW480dpImpl(component, view);
        }
        if ("layout/property_details_map_0".equals(tag)) {
          return new PropertyDetailsMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for property_details_map is invalid. Received: " + tag);
      }
      // Code 150, the last case of this method.
      case  LAYOUT_PROPERTYDETAILSMAPHEMWET: {
        if ("layout/property_details_map_hemwet_0".equals(tag)) {
          return new PropertyDetailsMapHemwetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for property_details_map_hemwet is invalid. Received: " + tag);
      }
    }
    // Reached only for a code outside 101–150, which getDataBinder does not route here.
    return null;
  }

  /**
   * Builds the binding for internal codes 151–185, property_energy_class_item through
   * water_information, then activity_compose, item_compose_view, activity_my_home and fragment_my_home_root. It returns null outside that range and throws IllegalArgumentException when
   * the tag matches no folder.
   */
  public final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Codes 1–150 match no case here and reach the null return at the end.
    switch(internalId) {
      case  LAYOUT_PROPERTYENERGYCLASSITEM: {
        if ("layout/property_energy_class_item_0".equals(tag)) {
          return new PropertyEnergyClassItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for property_energy_class_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROPERTYIMAGE: {
        if ("layout/property_image_0".equals(tag)) {
          return new PropertyImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for property_image is invalid. Received: " + tag);
      }
      case  LAYOUT_PROPERTYINFOROW: {
        if ("layout/property_info_row_0".equals(tag)) {
          return new PropertyInfoRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for property_info_row is invalid. Received: " + tag);
      }
      // Three checks: "layout-sw600dp/property_info_view_0" gives
      // PropertyInfoViewBindingSw600dpImpl, "layout/property_info_view_0" gives
      // PropertyInfoViewBindingImpl, and "layout-w480dp/property_info_view_0" gives
      // PropertyInfoViewBindingW480dpImpl. Any other tag, for example one for a different
      // qualifier, throws.
      case  LAYOUT_PROPERTYINFOVIEW: {
        if ("layout-sw600dp/property_info_view_0".equals(tag)) {
          return new PropertyInfoViewBindingSw600dpImpl(component, view);
        }
        if ("layout/property_info_view_0".equals(tag)) {
          return new PropertyInfoViewBindingImpl(component, view);
        }
        if ("layout-w480dp/property_info_view_0".equals(tag)) {
          return new PropertyInfoViewBindingW480dpImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for property_info_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PROPERTYITEMLARGE: {
        if ("layout/property_item_large_0".equals(tag)) {
          return new PropertyItemLargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for property_item_large is invalid. Received: " + tag);
      }
      case  LAYOUT_PROPERTYITEMLARGECENTERCONTAINER: {
        if ("layout/property_item_large_center_container_0".equals(tag)) {
          return new PropertyItemLargeCenterContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for property_item_large_center_container is invalid. Received: " + tag);
      }
      case  LAYOUT_PROPERTYITEMMEDIUM: {
        if ("layout/property_item_medium_0".equals(tag)) {
          return new PropertyItemMediumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for property_item_medium is invalid. Received: " + tag);
      }
      case  LAYOUT_PROPERTYRECOMMENDATIONSITEM: {
        if ("layout/property_recommendations_item_0".equals(tag)) {
          return new PropertyRecommendationsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for property_recommendations_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROPERTYRECOMMENDATIONSSECTION: {
        if ("layout/property_recommendations_section_0".equals(tag)) {
          return new PropertyRecommendationsSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for property_recommendations_section is invalid. Received: " + tag);
      }
      case  LAYOUT_PROPERTYSEARCHFAILED: {
        if ("layout/property_search_failed_0".equals(tag)) {
          return new PropertySearchFailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for property_search_failed is invalid. Received: " + tag);
      }
      case  LAYOUT_PROPERTYSECTIONDAYSHEADERITEM: {
        if ("layout/property_section_days_header_item_0".equals(tag)) {
          return new PropertySectionDaysHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for property_section_days_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROPERTYSECTIONHEADERITEM: {
        if ("layout/property_section_header_item_0".equals(tag)) {
          return new PropertySectionHeaderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for property_section_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_RATINGPROMPT: {
        if ("layout/rating_prompt_0".equals(tag)) {
          return new RatingPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rating_prompt is invalid. Received: " + tag);
      }
      case  LAYOUT_RESULTLISTEMPTYVIEW: {
        if ("layout/result_list_empty_view_0".equals(tag)) {
          return new ResultListEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for result_list_empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_SAVEDSEARCHESEMPTYRESULT: {
        if ("layout/saved_searches_empty_result_0".equals(tag)) {
          return new SavedSearchesEmptyResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for saved_searches_empty_result is invalid. Received: " + tag);
      }
      case  LAYOUT_SAVEDSEARCHESITEM: {
        if ("layout/saved_searches_item_0".equals(tag)) {
          return new SavedSearchesItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for saved_searches_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SAVEDSEARCHESLOGGEDOUT: {
        if ("layout/saved_searches_logged_out_0".equals(tag)) {
          return new SavedSearchesLoggedOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for saved_searches_logged_out is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHHISTORYITEM: {
        if ("layout/search_history_item_0".equals(tag)) {
          return new SearchHistoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_history_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHPARAMETERITEM: {
        if ("layout/search_parameter_item_0".equals(tag)) {
          return new SearchParameterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_parameter_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHRECOMMENDATIONITEM: {
        if ("layout/search_recommendation_item_0".equals(tag)) {
          return new SearchRecommendationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_recommendation_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHRECOMMENDATIONSITEM: {
        if ("layout/search_recommendations_item_0".equals(tag)) {
          return new SearchRecommendationsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_recommendations_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELLERSPAGELOGIN: {
        if ("layout/sellers_page_login_0".equals(tag)) {
          return new SellersPageLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sellers_page_login is invalid. Received: " + tag);
      }
      // sold_price_overview_section: sw600dp tag first, then plain.
      case  LAYOUT_SOLDPRICEOVERVIEWSECTION: {
        if ("layout-sw600dp/sold_price_overview_section_0".equals(tag)) {
          return new SoldPriceOverviewSectionBindingSw600dpImpl(component, view);
        }
        if ("layout/sold_price_overview_section_0".equals(tag)) {
          return new SoldPriceOverviewSectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sold_price_overview_section is invalid. Received: " + tag);
      }
      case  LAYOUT_SOLDPROPERTYITEMLARGE: {
        if ("layout/sold_property_item_large_0".equals(tag)) {
          return new SoldPropertyItemLargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sold_property_item_large is invalid. Received: " + tag);
      }
      case  LAYOUT_SOLDPROPERTYLISTFOOTER: {
        if ("layout/sold_property_list_footer_0".equals(tag)) {
          return new SoldPropertyListFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sold_property_list_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_STICKYCONTACTBROKER: {
        if ("layout/sticky_contact_broker_0".equals(tag)) {
          return new StickyContactBrokerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sticky_contact_broker is invalid. Received: " + tag);
      }
      case  LAYOUT_SURVEYMULTIPLECHOICEANSWER: {
        if ("layout/survey_multiple_choice_answer_0".equals(tag)) {
          return new SurveyMultipleChoiceAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for survey_multiple_choice_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_SURVEYSINGLECHOICEANSWER: {
        if ("layout/survey_single_choice_answer_0".equals(tag)) {
          return new SurveySingleChoiceAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for survey_single_choice_answer is invalid. Received: " + tag);
      }
      case  LAYOUT_THUMBNAILVIEW: {
        if ("layout/thumbnail_view_0".equals(tag)) {
          return new ThumbnailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for thumbnail_view is invalid. Received: " + tag);
      }
      case  LAYOUT_WATCHSOLDPRICEDIALOG: {
        if ("layout/watch_sold_price_dialog_0".equals(tag)) {
          return new WatchSoldPriceDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for watch_sold_price_dialog is invalid. Received: " + tag);
      }
      // Code 181, the last layout of the name-ordered run; the cases after it are codes 182–185.
      case  LAYOUT_WATERINFORMATION: {
        if ("layout/water_information_0".equals(tag)) {
          return new WaterInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for water_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPOSE: {
        if ("layout/activity_compose_0".equals(tag)) {
          return new ActivityComposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_compose is invalid. Received: " + tag);
      }
      // The tag is item_compose_view but the class is ItemComposeBindingImpl; both must stay as
      // written for this case to build anything.
      case  LAYOUT_ITEMCOMPOSEVIEW: {
        if ("layout/item_compose_view_0".equals(tag)) {
          return new ItemComposeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_compose_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYHOME: {
        if ("layout/activity_my_home_0".equals(tag)) {
          return new ActivityMyHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_home is invalid. Received: " + tag);
      }
      // Code 185, the highest code in this module.
      case  LAYOUT_FRAGMENTMYHOMEROOT: {
        if ("layout/fragment_my_home_root_0".equals(tag)) {
          return new FragmentMyHomeRootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_home_root is invalid. Received: " + tag);
      }
    }
    // Reached only for a code this switch does not list. getDataBinder routes only codes 151–185
    // here.
    return null;
  }

  /**
   * Returns null when layoutId is not in layoutCodes. For a listed layout it needs a tagged root
   * view and then either returns a binding or throws, from here when the tag is null or from the
   * internal method when the tag matches no folder.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it lacks. Example: layoutId R.layout.broker_card
    // gives 32; a resource id this module does not list gives 0.
    int localizedLayoutId = layoutCodes.get(layoutId);
    // The tag check lies inside this branch, so an unlisted layoutId returns null even when the
    // view has no tag.
    if(localizedLayoutId > 0) {
      // The root view's tag is read once and passed down; its folder/name string decides which
      // Impl class is built.
      final Object tag = view.getTag();
      // A listed layout with an untagged root cannot be matched to a folder, so this stops with a
      // RuntimeException rather than picking one variant.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // These four groups must list exactly the codes each internal method handles: 1–50 go to
      // internalGetViewDataBinding0, 51–100 to 1, 101–150 to 2 and 151–185 to 3. A code routed to
      // the wrong method matches no case there and comes back as null instead of throwing.
      switch(localizedLayoutId) {
        
        // Trace: R.layout.broker_card gives code 32, which is in this group and goes to
        // internalGetViewDataBinding0. There, tag "layout-w480dp/broker_card_0" gives
        // BrokerCardBindingW480dpImpl, tag "layout/broker_card_0" gives BrokerCardBindingImpl, and
        // any other tag throws IllegalArgumentException.
        case LAYOUT_ACTIVITYBANKCALCULATORV2:
        case LAYOUT_ACTIVITYBROKERPROFILE:
        case LAYOUT_ACTIVITYBROKERSHOWALL:
        case LAYOUT_ACTIVITYCREATESAVEDSEARCH:
        case LAYOUT_ACTIVITYCREATEUSER:
        case LAYOUT_ACTIVITYEDITSAVEDSEARCH:
        case LAYOUT_ACTIVITYFLOORPLAN:
        case LAYOUT_ACTIVITYIMAGEGALLERY:
        case LAYOUT_ACTIVITYLIVE:
        case LAYOUT_ACTIVITYLOGIN:
        case LAYOUT_ACTIVITYMAIN:
        case LAYOUT_ACTIVITYONBOARDING:
        case LAYOUT_ACTIVITYPROPERTYDETAILSMAP:
        case LAYOUT_ACTIVITYPROPERTYDETAILSV2:
        case LAYOUT_ACTIVITYRECOMMENDATIONDETAILS:
        case LAYOUT_ACTIVITYRESETPASSWORD:
        case LAYOUT_ACTIVITYSEARCH:
        case LAYOUT_ACTIVITYSEARCHHISTORY:
        case LAYOUT_ACTIVITYSOLDPROPERTYDETAIL:
        case LAYOUT_ACTIVITYSURVEY:
        case LAYOUT_ACTIVITYWATCHSOLDPRICEPOLICY:
        case LAYOUT_APPBAR:
        case LAYOUT_BANKCALCULATOR:
        case LAYOUT_BANKCALCULATORIMAGEGALLERY:
        case LAYOUT_BANKCALCULATORITEM:
        case LAYOUT_BANKCOSTCONTAINIER:
        case LAYOUT_BANKCOSTITEM:
        case LAYOUT_BANKMONTHLYCALCULATIONEXAMPLEVIEW:
        case LAYOUT_BANKMONTHLYPAYMENTVIEW:
        case LAYOUT_BANNERADITEM:
        case LAYOUT_BROKERAWARDLAYOUT:
        case LAYOUT_BROKERCARD:
        case LAYOUT_BROKERCONTACTBUTTONS:
        case LAYOUT_BROKERPROFILEPRIMARYAGENCY:
        case LAYOUT_BROKERTIPITEM:
        case LAYOUT_BROKERTIPITEMCENTERCONTAINER:
        case LAYOUT_BROKERTIPPROPERTYLISTINGITEM:
        case LAYOUT_BROKERTIPPROPERTYLISTINGITEMCONTAINER:
        case LAYOUT_BROKERTIPSCAROUSELL:
        case LAYOUT_BROKERTIPSITEM:
        case LAYOUT_CALLOUTVIEW:
        case LAYOUT_CONTEXTUALTOOLBARPROPERTYMAP:
        case LAYOUT_DRAWBUTTONSPROPERTYMAP:
        case LAYOUT_ENABLENOTIFICATIONS:
        case LAYOUT_FALLBACKITEM:
        case LAYOUT_FRAGMENTBROKERPROFILEFORSALE:
        case LAYOUT_FRAGMENTBROKERPROFILEINFO:
        case LAYOUT_FRAGMENTBROKERPROFILESOLD:
        case LAYOUT_FRAGMENTBROKERPROFILEUPCOMING:
        case LAYOUT_FRAGMENTCLASSICPROJECTDETAILS: {
          // The code is passed on, not layoutId, since the internal switches are keyed by codes.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Codes 51–100. Example: R.layout.fragment_property_map gives 90, which lands here and
        // goes to internalGetViewDataBinding1.
        case LAYOUT_FRAGMENTCREATEUSER:
        case LAYOUT_FRAGMENTDEPRECATEDPROPERTYBANKCALCULATOR:
        case LAYOUT_FRAGMENTFORSALERESULTLIST:
        case LAYOUT_FRAGMENTLOGIN:
        case LAYOUT_FRAGMENTNOTIFICATIONS:
        case LAYOUT_FRAGMENTONBOARDINGACCOUNT:
        case LAYOUT_FRAGMENTONBOARDINGBULLETLIST:
        case LAYOUT_FRAGMENTONBOARDINGCONFIRMATION:
        case LAYOUT_FRAGMENTONBOARDINGLOGIN:
        case LAYOUT_FRAGMENTONBOARDINGSAVESEARCH:
        case LAYOUT_FRAGMENTPROPROJECTDETAILS:
        case LAYOUT_FRAGMENTPROJECTADS:
        case LAYOUT_FRAGMENTPROJECTARTICLES:
        case LAYOUT_FRAGMENTPROJECTFEATUREDUNITS:
        case LAYOUT_FRAGMENTPROJECTGALLERY:
        case LAYOUT_FRAGMENTPROJECTHEROIMAGE:
        case LAYOUT_FRAGMENTPROJECTMAP:
        case LAYOUT_FRAGMENTPROJECTMEDIA:
        case LAYOUT_FRAGMENTPROJECTPROSUMMARY:
        case LAYOUT_FRAGMENTPROJECTREADMORE:
        case LAYOUT_FRAGMENTPROJECTSHOWINGSSHEET:
        case LAYOUT_FRAGMENTPROJECTSIMILARLISTINGS:
        case LAYOUT_FRAGMENTPROJECTSIMILARPROJECTS:
        case LAYOUT_FRAGMENTPROJECTSIMILARSOLDLISTINGS:
        case LAYOUT_FRAGMENTPROJECTTIMELINE:
        case LAYOUT_FRAGMENTPROJECTUNITDETAILS:
        case LAYOUT_FRAGMENTPROPERTYACTIVEDETAIL:
        case LAYOUT_FRAGMENTPROPERTYASSOCIATION:
        case LAYOUT_FRAGMENTPROPERTYBANKCALCULATOR:
        case LAYOUT_FRAGMENTPROPERTYBIDDING:
        case LAYOUT_FRAGMENTPROPERTYCONTACTBROKER:
        case LAYOUT_FRAGMENTPROPERTYDEACTIVATEDBEFOREOPENHOUSEDETAILS:
        case LAYOUT_FRAGMENTPROPERTYDEACTIVATEDDETAILS:
        case LAYOUT_FRAGMENTPROPERTYDEACTIVATEDIMAGE:
        case LAYOUT_FRAGMENTPROPERTYDESCRIPTION:
        case LAYOUT_FRAGMENTPROPERTYGALLERYFRAGMENT:
        case LAYOUT_FRAGMENTPROPERTYLIST:
        case LAYOUT_FRAGMENTPROPERTYLIVESTREAMBANNER:
        case LAYOUT_FRAGMENTPROPERTYLIVESTREAMSHOWINGS:
        case LAYOUT_FRAGMENTPROPERTYMAP:
        case LAYOUT_FRAGMENTPROPERTYMEDIA:
        case LAYOUT_FRAGMENTPROPERTYOSSPACKAGES:
        case LAYOUT_FRAGMENTPROPERTYPRICETREND:
        case LAYOUT_FRAGMENTPROPERTYSELLERINFO:
        case LAYOUT_FRAGMENTPROPERTYSHOWINGS:
        case LAYOUT_FRAGMENTPROPERTYSOLDDETAILS:
        case LAYOUT_FRAGMENTPROPERTYSTICKYBAR:
        case LAYOUT_FRAGMENTPROPERTYSUMMARY:
        case LAYOUT_FRAGMENTPROPERTYTITLE:
        case LAYOUT_FRAGMENTPROPERTYTOPLISTINGPROMOTION: {
          // Same hand-off as the first group, with the code and the already-checked tag.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Codes 101–150. Example: R.layout.item_sold_listing gives 120, and tag
        // "layout-sw600dp/item_sold_listing_0" then builds ItemSoldListingBindingSw600dpImpl.
        case LAYOUT_FRAGMENTREGULARUNITS:
        case LAYOUT_FRAGMENTROOT:
        case LAYOUT_FRAGMENTSAVEDPROPERTYLIST:
        case LAYOUT_FRAGMENTSAVEDPROPERTYMAP:
        case LAYOUT_FRAGMENTSAVEDROOT:
        case LAYOUT_FRAGMENTSAVEDSEARCHES:
        case LAYOUT_FRAGMENTSEARCHTOOLBAR:
        case LAYOUT_FRAGMENTSETTINGS:
        case LAYOUT_FRAGMENTSOLDLIST:
        case LAYOUT_FRAGMENTSOLDPROPERTYLIST:
        case LAYOUT_FRAGMENTSURVEYFREETEXTQUESTION:
        case LAYOUT_FRAGMENTSURVEYMULTIPLECHOICEQUESTION:
        case LAYOUT_FRAGMENTSURVEYSINGLECHOICEQUESTION:
        case LAYOUT_FRAGMENTUPCOMINGRESULTLIST:
        case LAYOUT_INFOCHIP:
        case LAYOUT_ITEMLIVESHOWING:
        case LAYOUT_ITEMOBOARDINGSAVESEARCH:
        case LAYOUT_ITEMSHOWING:
        case LAYOUT_ITEMSIMILARSOLD:
        case LAYOUT_ITEMSOLDLISTING:
        case LAYOUT_LABELCHIP:
        case LAYOUT_LABELCONTAINER:
        case LAYOUT_LABELICONSCONTAINER:
        case LAYOUT_LABELPREMIUMPLUSCHIP:
        case LAYOUT_LABELTYPECHIP:
        case LAYOUT_LISTCOLLAPSINGFOOTER:
        case LAYOUT_LISTINGCARDITEMLARGE:
        case LAYOUT_LISTINGCARDITEMMEDIUM:
        case LAYOUT_MAPSPINNER:
        case LAYOUT_NOTIFICATIONITEM:
        case LAYOUT_NOTIFICATIONSLOGGEDOUT:
        case LAYOUT_PAGELOADER:
        case LAYOUT_POLICYROWITEM:
        case LAYOUT_PRODUCTUNITHEADERITEM:
        case LAYOUT_PROJECTCAROUSELITEM:
        case LAYOUT_PROJECTDESCRIPTIONVIEW:
        case LAYOUT_PROJECTMAPHEMWET:
        case LAYOUT_PROJECTREGULARUNITITEM:
        case LAYOUT_PROJECTSUMMARYITEM:
        case LAYOUT_PROJECTTIMELINEITEM:
        case LAYOUT_PROPERTYARTICLEITEM:
        case LAYOUT_PROPERTYARTICLESITEM:
        case LAYOUT_PROPERTYASSOCIATIONBUTTONS:
        case LAYOUT_PROPERTYASSOCIATIONHEADER:
        case LAYOUT_PROPERTYASSOCIATIONRATING:
        case LAYOUT_PROPERTYBROKERTIPSSECTION:
        case LAYOUT_PROPERTYDETAILSARTICLES:
        case LAYOUT_PROPERTYDETAILSLIVESTREAMSHOWING:
        case LAYOUT_PROPERTYDETAILSMAP:
        case LAYOUT_PROPERTYDETAILSMAPHEMWET: {
          // Passes the code to internalGetViewDataBinding2, whose switch covers exactly these 50
          // cases.
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case LAYOUT_PROPERTYENERGYCLASSITEM:
        case LAYOUT_PROPERTYIMAGE:
        case LAYOUT_PROPERTYINFOROW:
        case LAYOUT_PROPERTYINFOVIEW:
        case LAYOUT_PROPERTYITEMLARGE:
        case LAYOUT_PROPERTYITEMLARGECENTERCONTAINER:
        case LAYOUT_PROPERTYITEMMEDIUM:
        case LAYOUT_PROPERTYRECOMMENDATIONSITEM:
        case LAYOUT_PROPERTYRECOMMENDATIONSSECTION:
        case LAYOUT_PROPERTYSEARCHFAILED:
        case LAYOUT_PROPERTYSECTIONDAYSHEADERITEM:
        case LAYOUT_PROPERTYSECTIONHEADERITEM:
        case LAYOUT_RATINGPROMPT:
        case LAYOUT_RESULTLISTEMPTYVIEW:
        case LAYOUT_SAVEDSEARCHESEMPTYRESULT:
        case LAYOUT_SAVEDSEARCHESITEM:
        case LAYOUT_SAVEDSEARCHESLOGGEDOUT:
        case LAYOUT_SEARCHHISTORYITEM:
        case LAYOUT_SEARCHPARAMETERITEM:
        case LAYOUT_SEARCHRECOMMENDATIONITEM:
        case LAYOUT_SEARCHRECOMMENDATIONSITEM:
        case LAYOUT_SELLERSPAGELOGIN:
        case LAYOUT_SOLDPRICEOVERVIEWSECTION:
        case LAYOUT_SOLDPROPERTYITEMLARGE:
        case LAYOUT_SOLDPROPERTYLISTFOOTER:
        case LAYOUT_STICKYCONTACTBROKER:
        case LAYOUT_SURVEYMULTIPLECHOICEANSWER:
        case LAYOUT_SURVEYSINGLECHOICEANSWER:
        case LAYOUT_THUMBNAILVIEW:
        case LAYOUT_WATCHSOLDPRICEDIALOG:
        case LAYOUT_WATERINFORMATION:
        case LAYOUT_ACTIVITYCOMPOSE:
        case LAYOUT_ITEMCOMPOSEVIEW:
        case LAYOUT_ACTIVITYMYHOME:
        case LAYOUT_FRAGMENTMYHOMEROOT: {
          // Codes 151–185. The case list above must match the switch in
          // internalGetViewDataBinding3.
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layoutId missing from layoutCodes, and also for any code that is in the table
    // but in none of the four case groups above.
    return null;
  }

  /**
   * Overload for a layout whose inflated content is several root views. Only the first view's tag
   * is consulted.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; an unlisted layoutId gives 0 and skips to the null
    // return.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Tags of views after the first are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch lists no codes. For every layout in this module the method therefore returns
      // null once the tag check passes, and for an unlisted layout it returns null without reading
      // a tag.
      switch(localizedLayoutId) {
      }
    }
    // Null here covers both an unlisted layoutId and a listed one, as the switch above has no
    // cases.
    return null;
  }

  /**
   * The reverse of the tag checks: turns a folder/name tag into the R.layout id it came from, so
   * several tags can give the same id.
   */
  @Override
  public int getLayoutId(String tag) {
    // 0 means "not found" here, the same value layoutCodes uses for an absent key.
    if (tag == null) {
      return 0;
    }
    // Exact HashMap lookup, so the folder prefix, the name and the trailing "_0" must all match.
    // Example: "layout-w480dp/broker_card_0" and "layout/broker_card_0" both give
    // R.layout.broker_card, while "broker_card" gives 0.
    Integer tmpVal = LayoutIdLookup.layoutTags.get(tag);
    // The null test comes before unboxing, because unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric bindable-property id to its name through BrIdLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id it lacks, so any id outside 0–95 yields null.
    String tmpVal = BrIdLookup.brNames.get(localId);
    // Returned as is, with no default for a missing id.
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 4 matches the four adds below. A new list is built on each call, so one
    // caller's changes do not reach another's.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The androidx base-adapters mapper comes first. The other three are mappers of this app's
    // common.ui, consent and core packages, written with fully qualified names because they share
    // this class's simple name DataBinderMapperImpl.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper for the common.ui package, which supplies bindings for layouts that package owns.
    result.add(new se.torlenor.android.common.ui.DataBinderMapperImpl());
    result.add(new se.torlenor.android.consent.DataBinderMapperImpl());
    result.add(new se.torlenor.android.core.DataBinderMapperImpl());
    // The list holds exactly the four mappers added above, in that order.
    return result;
  }

  /**
   * Table from bindable-property ids to names, read by convertBrIdToString. The ids run from 0 to
   * 95 without gaps, and after "_all" at 0 the names are in ascending string order.
   */
  public static class BrIdLookup {
    /**
     * Capacity 96 equals the 96 puts below, ids 0 through 95.
     */
    public static final SparseArray<String> brNames = new SparseArray<String>(96);
    static {
      // Id 0 is "_all", the id the data-binding library uses to stand for every property at once.
      // Named properties start at 1.
      brNames.put(0, "_all");
      // Each following id is one more than the last, so an id's value follows from the name's
      // position in this list.
      brNames.put(1, "accountViewModel");
      brNames.put(2, "adapter");
      brNames.put(3, "adapterPosition");
      brNames.put(4, "address");
      brNames.put(5, "agencyLogoUrl");
      brNames.put(6, "agencyName");
      brNames.put(7, "areaAddress");
      brNames.put(8, "award");
      brNames.put(9, "broker");
      brNames.put(10, "brokerAgency");
      brNames.put(11, "brokerAgencyLogoUrl");
      brNames.put(12, "brokerCard");
      brNames.put(13, "brokerLogoUrl");
      brNames.put(14, "category");
      brNames.put(15, "choice");
      brNames.put(16, "contactButtons");
      brNames.put(17, "contextualInfo");
      brNames.put(18, "drawable");
      brNames.put(19, "energyClassification");
      brNames.put(20, "handlers");
      brNames.put(21, "hasError");
      brNames.put(22, "imageUrl");
      brNames.put(23, "info");
      brNames.put(24, "info1");
      brNames.put(25, "info2");
      brNames.put(26, "info3");
      brNames.put(27, "isDeleted");
      brNames.put(28, "isFirstItem");
      brNames.put(29, "isLastItem");
      brNames.put(30, "isRemoved");
      brNames.put(31, "isSponsored");
      brNames.put(32, "isTablet");
      brNames.put(33, "isVisible");
      brNames.put(34, "item");
      // Highest id; convertBrIdToString returns null for 96 and above.
      brNames.put(35, "itemClickListener");
      brNames.put(36, "itemFavoriteClickListener");
      brNames.put(37, "key");
      brNames.put(38, "label");
      brNames.put(39, "labelCount");
      brNames.put(40, "labels");
      brNames.put(41, "landArea");
      brNames.put(42, "listener");
      brNames.put(43, "listingSearch");
      brNames.put(44, "livingArea");
      brNames.put(45, "location");
      brNames.put(46, "loginViewModel");
      brNames.put(47, "logoName");
      brNames.put(48, "logoUrl");
      brNames.put(49, "media");
      brNames.put(50, "menuViewModel");
      brNames.put(51, "model");
      brNames.put(52, "notification");
      brNames.put(53, "numberOfRooms");
      brNames.put(54, "onButtonClickListener");
      brNames.put(55, "onLabelClickedListener");
      brNames.put(56, "onRetryClickListener");
      brNames.put(57, "onScrollListener");
      brNames.put(58, "overview");
      brNames.put(59, "pageTransformer");
      brNames.put(60, "pagerListener");
      brNames.put(61, "parameters");
      brNames.put(62, "policyHeader");
      brNames.put(63, "policySubheader");
      brNames.put(64, "presenter");
      brNames.put(65, "primaryButtonType");
      brNames.put(66, "profileImageUrl");
      brNames.put(67, "projectgallery");
      brNames.put(68, "property");
      brNames.put(69, "propertyIcon");
      brNames.put(70, "propertyRecommendationsListener");
      brNames.put(71, "propertyThumbnailsEnabled");
      brNames.put(72, "question");
      brNames.put(73, "recommendationsScrollListener");
      brNames.put(74, "rooms");
      brNames.put(75, "savedSearch");
      brNames.put(76, "searchModeToolbarViewModel");
      brNames.put(77, "secondaryButtonType");
      brNames.put(78, "show3DLabel");
      brNames.put(79, "showAllRecommendations");
      brNames.put(80, "showEmptyView");
      brNames.put(81, "showFeatureLabels");
      brNames.put(82, "showSeparator");
      brNames.put(83, "showVideoLabel");
      brNames.put(84, "showing");
      brNames.put(85, "soldAt");
      brNames.put(86, "soldProperty");
      brNames.put(87, "streetAddress");
      brNames.put(88, "subtitle");
      brNames.put(89, "supplementalArea");
      brNames.put(90, "survey");
      brNames.put(91, "timelineItem");
      brNames.put(92, "title");
      brNames.put(93, "typeIcon");
      brNames.put(94, "value");
      brNames.put(95, "viewModel");
    }
  }

  /**
   * One entry per layout folder, 203 in all. The 183 layouts give 183 tags. Eighteen of them have
   * one extra w480dp or sw600dp folder, and property_info_view has two: 183 + 18 + 2 = 203.
   */
  public static class LayoutIdLookup {
    /**
     * Keys are exact tag strings and values are R.layout ids, so the folders of one layout share a
     * value. 205 puts fill it: 185 layouts each with one tag, 18 of them with one extra w480dp or
     * sw600dp folder, and property_info_view with two extra (185 + 18 + 2 = 205).
     */
    public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(203);
    static {
      // Plain and variant tags of one layout map to the same id; these two lines both give
      // R.layout.activity_bank_calculator_v2.
      layoutTags.put("layout-w480dp/activity_bank_calculator_v2_0", R.layout.activity_bank_calculator_v2);
      layoutTags.put("layout/activity_bank_calculator_v2_0", R.layout.activity_bank_calculator_v2);
      layoutTags.put("layout/activity_broker_profile_0", R.layout.activity_broker_profile);
      layoutTags.put("layout/activity_broker_show_all_0", R.layout.activity_broker_show_all);
      layoutTags.put("layout/activity_create_saved_search_0", R.layout.activity_create_saved_search);
      layoutTags.put("layout/activity_create_user_0", R.layout.activity_create_user);
      layoutTags.put("layout/activity_edit_saved_search_0", R.layout.activity_edit_saved_search);
      layoutTags.put("layout/activity_floorplan_0", R.layout.activity_floorplan);
      layoutTags.put("layout/activity_image_gallery_0", R.layout.activity_image_gallery);
      layoutTags.put("layout/activity_live_0", R.layout.activity_live);
      layoutTags.put("layout/activity_login_0", R.layout.activity_login);
      layoutTags.put("layout/activity_main_0", R.layout.activity_main);
      layoutTags.put("layout/activity_onboarding_0", R.layout.activity_onboarding);
      layoutTags.put("layout/activity_property_details_map_0", R.layout.activity_property_details_map);
      layoutTags.put("layout/activity_property_details_v2_0", R.layout.activity_property_details_v2);
      layoutTags.put("layout/activity_recommendation_details_0", R.layout.activity_recommendation_details);
      layoutTags.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      layoutTags.put("layout/activity_search_0", R.layout.activity_search);
      layoutTags.put("layout/activity_search_history_0", R.layout.activity_search_history);
      layoutTags.put("layout/activity_sold_property_detail_0", R.layout.activity_sold_property_detail);
      layoutTags.put("layout/activity_survey_0", R.layout.activity_survey);
      layoutTags.put("layout/activity_watch_sold_price_policy_0", R.layout.activity_watch_sold_price_policy);
      layoutTags.put("layout/appbar_0", R.layout.appbar);
      // Both bank_calculator tags give one id, so getLayoutId followed by getDataBinder with the
      // same tagged view reaches code 23 either way.
      layoutTags.put("layout/bank_calculator_0", R.layout.bank_calculator);
      layoutTags.put("layout-w480dp/bank_calculator_0", R.layout.bank_calculator);
      layoutTags.put("layout-w480dp/bank_calculator_image_gallery_0", R.layout.bank_calculator_image_gallery);
      layoutTags.put("layout/bank_calculator_image_gallery_0", R.layout.bank_calculator_image_gallery);
      layoutTags.put("layout/bank_calculator_item_0", R.layout.bank_calculator_item);
      layoutTags.put("layout/bank_cost_containier_0", R.layout.bank_cost_containier);
      layoutTags.put("layout/bank_cost_item_0", R.layout.bank_cost_item);
      layoutTags.put("layout/bank_monthly_calculation_example_view_0", R.layout.bank_monthly_calculation_example_view);
      layoutTags.put("layout/bank_monthly_payment_view_0", R.layout.bank_monthly_payment_view);
      layoutTags.put("layout/banner_ad_item_0", R.layout.banner_ad_item);
      layoutTags.put("layout-w480dp/banner_ad_item_0", R.layout.banner_ad_item);
      layoutTags.put("layout/broker_award_layout_0", R.layout.broker_award_layout);
      layoutTags.put("layout-w480dp/broker_card_0", R.layout.broker_card);
      layoutTags.put("layout/broker_card_0", R.layout.broker_card);
      layoutTags.put("layout/broker_contact_buttons_0", R.layout.broker_contact_buttons);
      layoutTags.put("layout/broker_profile_primary_agency_0", R.layout.broker_profile_primary_agency);
      layoutTags.put("layout/broker_tip_item_0", R.layout.broker_tip_item);
      layoutTags.put("layout/broker_tip_item_center_container_0", R.layout.broker_tip_item_center_container);
      layoutTags.put("layout/broker_tip_property_listing_item_0", R.layout.broker_tip_property_listing_item);
      layoutTags.put("layout/broker_tip_property_listing_item_container_0", R.layout.broker_tip_property_listing_item_container);
      layoutTags.put("layout/broker_tips_carousell_0", R.layout.broker_tips_carousell);
      layoutTags.put("layout/broker_tips_item_0", R.layout.broker_tips_item);
      // The sw600dp tag for broker_tips_item; internalGetViewDataBinding0 builds
      // BrokerTipsItemBindingSw600dpImpl for it.
      layoutTags.put("layout-sw600dp/broker_tips_item_0", R.layout.broker_tips_item);
      layoutTags.put("layout/callout_view_0", R.layout.callout_view);
      layoutTags.put("layout/contextual_toolbar_property_map_0", R.layout.contextual_toolbar_property_map);
      layoutTags.put("layout/draw_buttons_property_map_0", R.layout.draw_buttons_property_map);
      layoutTags.put("layout/enable_notifications_0", R.layout.enable_notifications);
      layoutTags.put("layout/fallback_item_0", R.layout.fallback_item);
      layoutTags.put("layout/fragment_broker_profile_for_sale_0", R.layout.fragment_broker_profile_for_sale);
      layoutTags.put("layout/fragment_broker_profile_info_0", R.layout.fragment_broker_profile_info);
      layoutTags.put("layout/fragment_broker_profile_sold_0", R.layout.fragment_broker_profile_sold);
      layoutTags.put("layout/fragment_broker_profile_upcoming_0", R.layout.fragment_broker_profile_upcoming);
      layoutTags.put("layout/fragment_classic_project_details_0", R.layout.fragment_classic_project_details);
      layoutTags.put("layout/fragment_create_user_0", R.layout.fragment_create_user);
      layoutTags.put("layout/fragment_deprecated_property_bank_calculator_0", R.layout.fragment_deprecated_property_bank_calculator);
      layoutTags.put("layout/fragment_for_sale_result_list_0", R.layout.fragment_for_sale_result_list);
      layoutTags.put("layout/fragment_login_0", R.layout.fragment_login);
      layoutTags.put("layout/fragment_notifications_0", R.layout.fragment_notifications);
      layoutTags.put("layout/fragment_onboarding_account_0", R.layout.fragment_onboarding_account);
      layoutTags.put("layout/fragment_onboarding_bullet_list_0", R.layout.fragment_onboarding_bullet_list);
      layoutTags.put("layout/fragment_onboarding_confirmation_0", R.layout.fragment_onboarding_confirmation);
      layoutTags.put("layout/fragment_onboarding_login_0", R.layout.fragment_onboarding_login);
      layoutTags.put("layout/fragment_onboarding_save_search_0", R.layout.fragment_onboarding_save_search);
      layoutTags.put("layout/fragment_pro_project_details_0", R.layout.fragment_pro_project_details);
      layoutTags.put("layout/fragment_project_ads_0", R.layout.fragment_project_ads);
      layoutTags.put("layout/fragment_project_articles_0", R.layout.fragment_project_articles);
      layoutTags.put("layout/fragment_project_featured_units_0", R.layout.fragment_project_featured_units);
      layoutTags.put("layout/fragment_project_gallery_0", R.layout.fragment_project_gallery);
      layoutTags.put("layout/fragment_project_hero_image_0", R.layout.fragment_project_hero_image);
      layoutTags.put("layout/fragment_project_map_0", R.layout.fragment_project_map);
      layoutTags.put("layout-w480dp/fragment_project_map_0", R.layout.fragment_project_map);
      layoutTags.put("layout/fragment_project_media_0", R.layout.fragment_project_media);
      layoutTags.put("layout/fragment_project_pro_summary_0", R.layout.fragment_project_pro_summary);
      layoutTags.put("layout-w480dp/fragment_project_pro_summary_0", R.layout.fragment_project_pro_summary);
      layoutTags.put("layout/fragment_project_read_more_0", R.layout.fragment_project_read_more);
      layoutTags.put("layout/fragment_project_showings_sheet_0", R.layout.fragment_project_showings_sheet);
      layoutTags.put("layout/fragment_project_similar_listings_0", R.layout.fragment_project_similar_listings);
      layoutTags.put("layout/fragment_project_similar_projects_0", R.layout.fragment_project_similar_projects);
      layoutTags.put("layout/fragment_project_similar_sold_listings_0", R.layout.fragment_project_similar_sold_listings);
      layoutTags.put("layout/fragment_project_timeline_0", R.layout.fragment_project_timeline);
      layoutTags.put("layout/fragment_projectunit_details_0", R.layout.fragment_projectunit_details);
      layoutTags.put("layout/fragment_property_active_detail_0", R.layout.fragment_property_active_detail);
      layoutTags.put("layout/fragment_property_association_0", R.layout.fragment_property_association);
      layoutTags.put("layout-w480dp/fragment_property_bank_calculator_0", R.layout.fragment_property_bank_calculator);
      layoutTags.put("layout/fragment_property_bank_calculator_0", R.layout.fragment_property_bank_calculator);
      layoutTags.put("layout/fragment_property_bidding_0", R.layout.fragment_property_bidding);
      layoutTags.put("layout/fragment_property_contact_broker_0", R.layout.fragment_property_contact_broker);
      layoutTags.put("layout/fragment_property_deactivated_before_openhouse_details_0", R.layout.fragment_property_deactivated_before_openhouse_details);
      layoutTags.put("layout/fragment_property_deactivated_details_0", R.layout.fragment_property_deactivated_details);
      layoutTags.put("layout/fragment_property_deactivated_image_0", R.layout.fragment_property_deactivated_image);
      layoutTags.put("layout/fragment_property_description_0", R.layout.fragment_property_description);
      layoutTags.put("layout/fragment_property_gallery_fragment_0", R.layout.fragment_property_gallery_fragment);
      layoutTags.put("layout/fragment_property_list_0", R.layout.fragment_property_list);
      layoutTags.put("layout/fragment_property_live_stream_banner_0", R.layout.fragment_property_live_stream_banner);
      layoutTags.put("layout/fragment_property_live_stream_showings_0", R.layout.fragment_property_live_stream_showings);
      layoutTags.put("layout-w480dp/fragment_property_map_0", R.layout.fragment_property_map);
      layoutTags.put("layout/fragment_property_map_0", R.layout.fragment_property_map);
      layoutTags.put("layout/fragment_property_media_0", R.layout.fragment_property_media);
      layoutTags.put("layout/fragment_property_oss_packages_0", R.layout.fragment_property_oss_packages);
      layoutTags.put("layout-w480dp/fragment_property_price_trend_0", R.layout.fragment_property_price_trend);
      layoutTags.put("layout/fragment_property_price_trend_0", R.layout.fragment_property_price_trend);
      layoutTags.put("layout/fragment_property_seller_info_0", R.layout.fragment_property_seller_info);
      layoutTags.put("layout/fragment_property_showings_0", R.layout.fragment_property_showings);
      layoutTags.put("layout/fragment_property_sold_details_0", R.layout.fragment_property_sold_details);
      layoutTags.put("layout/fragment_property_sticky_bar_0", R.layout.fragment_property_sticky_bar);
      layoutTags.put("layout/fragment_property_summary_0", R.layout.fragment_property_summary);
      layoutTags.put("layout/fragment_property_title_0", R.layout.fragment_property_title);
      layoutTags.put("layout-w480dp/fragment_property_title_0", R.layout.fragment_property_title);
      layoutTags.put("layout/fragment_property_top_listing_promotion_0", R.layout.fragment_property_top_listing_promotion);
      layoutTags.put("layout/fragment_regular_units_0", R.layout.fragment_regular_units);
      layoutTags.put("layout/fragment_root_0", R.layout.fragment_root);
      layoutTags.put("layout/fragment_saved_property_list_0", R.layout.fragment_saved_property_list);
      layoutTags.put("layout-w480dp/fragment_saved_property_map_0", R.layout.fragment_saved_property_map);
      layoutTags.put("layout/fragment_saved_property_map_0", R.layout.fragment_saved_property_map);
      layoutTags.put("layout/fragment_saved_root_0", R.layout.fragment_saved_root);
      layoutTags.put("layout/fragment_saved_searches_0", R.layout.fragment_saved_searches);
      layoutTags.put("layout/fragment_search_toolbar_0", R.layout.fragment_search_toolbar);
      layoutTags.put("layout/fragment_settings_0", R.layout.fragment_settings);
      layoutTags.put("layout/fragment_sold_list_0", R.layout.fragment_sold_list);
      layoutTags.put("layout/fragment_sold_property_list_0", R.layout.fragment_sold_property_list);
      layoutTags.put("layout/fragment_survey_free_text_question_0", R.layout.fragment_survey_free_text_question);
      layoutTags.put("layout/fragment_survey_multiple_choice_question_0", R.layout.fragment_survey_multiple_choice_question);
      layoutTags.put("layout/fragment_survey_single_choice_question_0", R.layout.fragment_survey_single_choice_question);
      layoutTags.put("layout/fragment_upcoming_result_list_0", R.layout.fragment_upcoming_result_list);
      layoutTags.put("layout/info_chip_0", R.layout.info_chip);
      layoutTags.put("layout/item_live_showing_0", R.layout.item_live_showing);
      layoutTags.put("layout/item_oboarding_save_search_0", R.layout.item_oboarding_save_search);
      layoutTags.put("layout/item_showing_0", R.layout.item_showing);
      layoutTags.put("layout/item_similar_sold_0", R.layout.item_similar_sold);
      // Both item_sold_listing folders map to one id, and code 120 then splits them by tag.
      layoutTags.put("layout-sw600dp/item_sold_listing_0", R.layout.item_sold_listing);
      layoutTags.put("layout/item_sold_listing_0", R.layout.item_sold_listing);
      layoutTags.put("layout/label_chip_0", R.layout.label_chip);
      layoutTags.put("layout/label_container_0", R.layout.label_container);
      layoutTags.put("layout/label_icons_container_0", R.layout.label_icons_container);
      layoutTags.put("layout/label_premium_plus_chip_0", R.layout.label_premium_plus_chip);
      layoutTags.put("layout/label_type_chip_0", R.layout.label_type_chip);
      layoutTags.put("layout-w480dp/list_collapsing_footer_0", R.layout.list_collapsing_footer);
      layoutTags.put("layout/list_collapsing_footer_0", R.layout.list_collapsing_footer);
      layoutTags.put("layout/listing_card_item_large_0", R.layout.listing_card_item_large);
      layoutTags.put("layout/listing_card_item_medium_0", R.layout.listing_card_item_medium);
      layoutTags.put("layout/map_spinner_0", R.layout.map_spinner);
      layoutTags.put("layout/notification_item_0", R.layout.notification_item);
      layoutTags.put("layout/notifications_logged_out_0", R.layout.notifications_logged_out);
      layoutTags.put("layout/page_loader_0", R.layout.page_loader);
      layoutTags.put("layout/policy_row_item_0", R.layout.policy_row_item);
      layoutTags.put("layout/product_unit_header_item_0", R.layout.product_unit_header_item);
      layoutTags.put("layout/project_carousel_item_0", R.layout.project_carousel_item);
      layoutTags.put("layout/project_description_view_0", R.layout.project_description_view);
      layoutTags.put("layout/project_map_hemwet_0", R.layout.project_map_hemwet);
      layoutTags.put("layout/project_regular_unit_item_0", R.layout.project_regular_unit_item);
      layoutTags.put("layout/project_summary_item_0", R.layout.project_summary_item);
      layoutTags.put("layout/project_timeline_item_0", R.layout.project_timeline_item);
      layoutTags.put("layout/property_article_item_0", R.layout.property_article_item);
      layoutTags.put("layout/property_articles_item_0", R.layout.property_articles_item);
      layoutTags.put("layout/property_association_buttons_0", R.layout.property_association_buttons);
      layoutTags.put("layout/property_association_header_0", R.layout.property_association_header);
      layoutTags.put("layout/property_association_rating_0", R.layout.property_association_rating);
      layoutTags.put("layout/property_broker_tips_section_0", R.layout.property_broker_tips_section);
      layoutTags.put("layout-sw600dp/property_broker_tips_section_0", R.layout.property_broker_tips_section);
      layoutTags.put("layout/property_details_articles_0", R.layout.property_details_articles);
      layoutTags.put("layout/property_details_live_stream_showing_0", R.layout.property_details_live_stream_showing);
      layoutTags.put("layout-w480dp/property_details_map_0", R.layout.property_details_map);
      layoutTags.put("layout/property_details_map_0", R.layout.property_details_map);
      layoutTags.put("layout/property_details_map_hemwet_0", R.layout.property_details_map_hemwet);
      layoutTags.put("layout/property_energy_class_item_0", R.layout.property_energy_class_item);
      layoutTags.put("layout/property_image_0", R.layout.property_image);
      layoutTags.put("layout/property_info_row_0", R.layout.property_info_row);
      // property_info_view is the only layout with three tags here, sw600dp, plain and w480dp, all
      // mapped to one id.
      layoutTags.put("layout-sw600dp/property_info_view_0", R.layout.property_info_view);
      layoutTags.put("layout/property_info_view_0", R.layout.property_info_view);
      layoutTags.put("layout-w480dp/property_info_view_0", R.layout.property_info_view);
      layoutTags.put("layout/property_item_large_0", R.layout.property_item_large);
      layoutTags.put("layout/property_item_large_center_container_0", R.layout.property_item_large_center_container);
      layoutTags.put("layout/property_item_medium_0", R.layout.property_item_medium);
      layoutTags.put("layout/property_recommendations_item_0", R.layout.property_recommendations_item);
      layoutTags.put("layout/property_recommendations_section_0", R.layout.property_recommendations_section);
      layoutTags.put("layout/property_search_failed_0", R.layout.property_search_failed);
      layoutTags.put("layout/property_section_days_header_item_0", R.layout.property_section_days_header_item);
      layoutTags.put("layout/property_section_header_item_0", R.layout.property_section_header_item);
      layoutTags.put("layout/rating_prompt_0", R.layout.rating_prompt);
      layoutTags.put("layout/result_list_empty_view_0", R.layout.result_list_empty_view);
      layoutTags.put("layout/saved_searches_empty_result_0", R.layout.saved_searches_empty_result);
      layoutTags.put("layout/saved_searches_item_0", R.layout.saved_searches_item);
      layoutTags.put("layout/saved_searches_logged_out_0", R.layout.saved_searches_logged_out);
      layoutTags.put("layout/search_history_item_0", R.layout.search_history_item);
      layoutTags.put("layout/search_parameter_item_0", R.layout.search_parameter_item);
      layoutTags.put("layout/search_recommendation_item_0", R.layout.search_recommendation_item);
      layoutTags.put("layout/search_recommendations_item_0", R.layout.search_recommendations_item);
      layoutTags.put("layout/sellers_page_login_0", R.layout.sellers_page_login);
      // The sw600dp and plain tags of sold_price_overview_section both give one id.
      layoutTags.put("layout-sw600dp/sold_price_overview_section_0", R.layout.sold_price_overview_section);
      layoutTags.put("layout/sold_price_overview_section_0", R.layout.sold_price_overview_section);
      layoutTags.put("layout/sold_property_item_large_0", R.layout.sold_property_item_large);
      layoutTags.put("layout/sold_property_list_footer_0", R.layout.sold_property_list_footer);
      layoutTags.put("layout/sticky_contact_broker_0", R.layout.sticky_contact_broker);
      layoutTags.put("layout/survey_multiple_choice_answer_0", R.layout.survey_multiple_choice_answer);
      layoutTags.put("layout/survey_single_choice_answer_0", R.layout.survey_single_choice_answer);
      layoutTags.put("layout/thumbnail_view_0", R.layout.thumbnail_view);
      layoutTags.put("layout/watch_sold_price_dialog_0", R.layout.watch_sold_price_dialog);
      layoutTags.put("layout/water_information_0", R.layout.water_information);
      // The last four tags belong to codes 182–185. Each tag here must also appear as a literal in
      // its internal case: a view tagged with a string that is in this table but not in that case
      // makes getDataBinder throw IllegalArgumentException.
      layoutTags.put("layout/activity_compose_0", R.layout.activity_compose);
      layoutTags.put("layout/item_compose_view_0", R.layout.item_compose_view);
      layoutTags.put("layout/activity_my_home_0", R.layout.activity_my_home);
      layoutTags.put("layout/fragment_my_home_root_0", R.layout.fragment_my_home_root);
    }
  }
}
