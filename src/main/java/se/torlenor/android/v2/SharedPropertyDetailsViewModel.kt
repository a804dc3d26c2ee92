/*
 * Holds one read-only LiveData stream for each section of a listing or project details page, so
 * several section views observing the same instance read their data from one place. Each
 * updateData overload takes one details model: a pro project, classic project, project unit,
 * active property, deactivated property, deactivated-before-open-house property or sold property.
 * It copies only the sections that model carries into the matching streams, and
 * updateTrackingConfigs feeds the tracking stream on its own. Nothing here ever clears a stream,
 * so a stream that an overload does not touch keeps whatever an earlier call stored. Every
 * assignment goes through LiveData.setValue, so every update must run on the main thread.
 */
package se.torlenor.android.v2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import se.torlenor.android.domain.models.ProjectFeaturedUnits
import se.torlenor.android.domain.models.ProjectMedia
import se.torlenor.android.domain.models.ProjectRegularUnits
import se.torlenor.android.domain.models.ProjectRelatedListings
import se.torlenor.android.domain.models.ProjectTimeline
import se.torlenor.android.domain.models.PropertyAssociation
import se.torlenor.android.domain.models.PropertyBidding
import se.torlenor.android.domain.models.PropertyDescription
import se.torlenor.android.domain.models.PropertyListingItems
import se.torlenor.android.domain.models.PropertyMedia
import se.torlenor.android.domain.models.PropertyPriceTrend
import se.torlenor.android.domain.models.SoldListingItems
import se.torlenor.android.v2.model.DeprecatedPropertyCosts
import se.torlenor.android.v2.model.ProjectArticles
import se.torlenor.android.v2.model.ProjectClassicDetails
import se.torlenor.android.v2.model.ProjectGallery
import se.torlenor.android.v2.model.ProjectHeroImage
import se.torlenor.android.v2.model.ProjectProDetails
import se.torlenor.android.v2.model.ProjectSummary
import se.torlenor.android.v2.model.ProjectUnitDetails
import se.torlenor.android.v2.model.PropertyActiveDetails
import se.torlenor.android.v2.model.PropertyBankProduct
import se.torlenor.android.v2.model.PropertyBroker
import se.torlenor.android.v2.model.PropertyDeactivatedBeforeOpenHouseDetails
import se.torlenor.android.v2.model.PropertyDeactivatedDetails
import se.torlenor.android.v2.model.PropertyDeactivatedImage
import se.torlenor.android.v2.model.PropertyMap
import se.torlenor.android.v2.model.PropertySellerInfo
import se.torlenor.android.v2.model.PropertyShowings
import se.torlenor.android.v2.model.PropertySoldDetails
import se.torlenor.android.v2.model.PropertyStream
import se.torlenor.android.v2.model.PropertySummary
import se.torlenor.android.v2.model.PropertyTitle
import se.torlenor.android.v2.sections.gallery.PropertyImageGallery
import se.torlenor.android.v2.tracking.models.TrackingConfigs

/**
 * A shared view model that holds the sections of a property or project details page.
 *
 * Each field is a shared data.
 *
 */
class SharedPropertyDetailsViewModel : ViewModel() {

    /**
     * Each section pairs a private MutableLiveData, written only by this class, with a public
     * LiveData view for observers. No stream starts with a value, so an observer is not called
     * until some overload sets that stream.
     */
    private val _projectSummary = MutableLiveData<ProjectSummary>()
    val summary: LiveData<ProjectSummary> = _projectSummary

    private val _projectHeroImage = MutableLiveData<ProjectHeroImage>()
    val heroImage: LiveData<ProjectHeroImage> = _projectHeroImage

    /**
     * Every overload except the deactivated and sold ones writes this, so after either of those
     * loads the description from an earlier call stays visible.
     */
    private val _propertyDescription = MutableLiveData<PropertyDescription>()
    val description: LiveData<PropertyDescription> = _propertyDescription

    /**
     * Only the pro project overload fills this project gallery. Active, classic and unit loads
     * send their galleries to propertyImageGallery instead.
     */
    private val _projectGallery = MutableLiveData<ProjectGallery>()
    val gallery: LiveData<ProjectGallery> = _projectGallery

    private val _propertyBroker = MutableLiveData<PropertyBroker>()
    val broker: LiveData<PropertyBroker> = _propertyBroker

    private val _propertyShowings = MutableLiveData<PropertyShowings>()
    val showings: LiveData<PropertyShowings> = _propertyShowings

    private val _projectMedia = MutableLiveData<ProjectMedia>()
    val media: LiveData<ProjectMedia> = _projectMedia

    private val _projectTimeline = MutableLiveData<ProjectTimeline>()
    val timeline: LiveData<ProjectTimeline> = _projectTimeline

    /**
     * Every updateData overload writes the map. Pro and classic projects supply it from their
     * projectMap field, and all other overloads supply it from map.
     */
    private val _propertyMap = MutableLiveData<PropertyMap>()
    val map: LiveData<PropertyMap> = _propertyMap

    private val _projectRegularUnits = MutableLiveData<ProjectRegularUnits>()
    val regularProjectUnits: LiveData<ProjectRegularUnits> = _projectRegularUnits

    private val _projectFeaturedUnits = MutableLiveData<ProjectFeaturedUnits>()
    val featuredProjectUnits: LiveData<ProjectFeaturedUnits> = _projectFeaturedUnits

    /**
     * Similar projects and project ads share the ProjectRelatedListings type but are kept as
     * separate streams, and only the pro project overload fills either of them.
     */
    private val _projectSimilarProjects = MutableLiveData<ProjectRelatedListings>()
    val similarProjects: LiveData<ProjectRelatedListings> = _projectSimilarProjects

    private val _projectAds = MutableLiveData<ProjectRelatedListings>()
    val projectAds: LiveData<ProjectRelatedListings> = _projectAds

    private val _projectArticles = MutableLiveData<ProjectArticles>()
    val articles: LiveData<ProjectArticles> = _projectArticles

    /**
     * No updateData overload touches this stream; it changes only through updateTrackingConfigs.
     */
    private val _trackingConfigs = MutableLiveData<TrackingConfigs>()
    val trackingConfigs: LiveData<TrackingConfigs> = _trackingConfigs

    /**
     * The active, classic and unit overloads fill this stream, and the classic overload takes it
     * from its gallery field.
     */
    private val _propertyImageGallery = MutableLiveData<PropertyImageGallery>()
    val propertyImageGallery: LiveData<PropertyImageGallery> = _propertyImageGallery

    /**
     * Pro projects take the id from menuItems.id, while active, classic and unit loads pass
     * propertyId directly. Deactivated and sold loads leave the previous id in place.
     */
    private val _propertyId = MutableLiveData<String>()
    val propertyId: LiveData<String> = _propertyId

    private val _propertyTitle = MutableLiveData<PropertyTitle>()
    val propertyTitle: LiveData<PropertyTitle> = _propertyTitle

    /**
     * Exposed as similarListings. Every overload except the pro project and sold ones writes it
     * together with the sold-listings stream.
     */
    private val _propertyListingItems = MutableLiveData<PropertyListingItems>()
    val similarListings: LiveData<PropertyListingItems> = _propertyListingItems

    private val _soldListingItems = MutableLiveData<SoldListingItems>()
    val similarSoldListings: LiveData<SoldListingItems> = _soldListingItems

    private val _propertyMedia = MutableLiveData<PropertyMedia>()
    val propertyMedia: LiveData<PropertyMedia> = _propertyMedia

    private val _propertySellerInfo = MutableLiveData<PropertySellerInfo>()
    val sellerInfo: LiveData<PropertySellerInfo> = _propertySellerInfo

    private val _propertyAssociation = MutableLiveData<PropertyAssociation>()
    val propertyAssociation: LiveData<PropertyAssociation> = _propertyAssociation

    /**
     * Only the active property overload sets the price trend. A unit load leaves this stream as it
     * was, even though it otherwise sets the same streams as the active overload.
     */
    private val _propertyPriceTrend = MutableLiveData<PropertyPriceTrend>()
    val propertyPriceTrend: LiveData<PropertyPriceTrend> = _propertyPriceTrend

    private val _deprecatedPropertyCosts = MutableLiveData<DeprecatedPropertyCosts>()
    val deprecatedPropertyCosts: LiveData<DeprecatedPropertyCosts> = _deprecatedPropertyCosts

    private val _propertyBankProduct = MutableLiveData<PropertyBankProduct>()
    val propertyBankProduct: LiveData<PropertyBankProduct> = _propertyBankProduct

    /**
     * Only the active and unit overloads set this, from activeStreams. An empty list is stored and
     * delivered to observers like any other value.
     */
    private val _propertyActiveStreams = MutableLiveData<List<PropertyStream>>()
    val propertyActiveStreams: LiveData<List<PropertyStream>> = _propertyActiveStreams

    private val _propertyBidding = MutableLiveData<PropertyBidding>()
    val propertyBidding: LiveData<PropertyBidding> = _propertyBidding

    /**
     * This stream is distinct from summary above. Pro and classic projects write the
     * ProjectSummary stream, while active, unit, deactivated, before-open-house and sold
     * properties write this PropertySummary one.
     */
    private val _propertySummary = MutableLiveData<PropertySummary>()
    val propertySummary: LiveData<PropertySummary> = _propertySummary

    private val _propertyDeactivatedImage = MutableLiveData<PropertyDeactivatedImage>()
    val propertyDeactivatedImage: LiveData<PropertyDeactivatedImage> = _propertyDeactivatedImage

    /**
     * Sets streams in statement order, and setValue notifies active observers at once, even when
     * the new value equals the old one. So an observer of an early stream such as summary runs
     * while later streams such as articles still hold the previous load's values.
     */
    fun updateData(data: ProjectProDetails) {
        _projectSummary.value = data.summary
        _projectHeroImage.value = data.heroImage
        _propertyDescription.value = data.description
        _projectGallery.value = data.gallery
        _propertyBroker.value = data.broker
        _propertyShowings.value = data.showings
        _projectMedia.value = data.media
        _projectTimeline.value = data.timeline
        _propertyMap.value = data.projectMap
        _projectRegularUnits.value = data.regularProjectUnits
        _projectFeaturedUnits.value = data.featuredProjectUnits
        _projectSimilarProjects.value = data.similarProjects
        _projectAds.value = data.projectAds
        _projectArticles.value = data.articles
        _propertyId.value = data.menuItems.id
    }

    /**
     * Tracking settings travel apart from page sections, so no updateData call replaces them. Like
     * the other setters, this must be called on the main thread.
     */
    fun updateTrackingConfigs(configs: TrackingConfigs) {
        _trackingConfigs.value = configs
    }

    /**
     * Writes 19 streams, more than any other overload. It differs from the unit overload only in
     * also setting the price trend.
     */
    fun updateData(data: PropertyActiveDetails) {
        _propertyDescription.value = data.description
        _propertyImageGallery.value = data.imageGallery
        _propertySummary.value = data.summary
        _propertyShowings.value = data.showings
        _propertyBroker.value = data.broker
        _propertyMap.value = data.map
        _projectArticles.value = data.articles
        _propertyId.value = data.propertyId
        _propertyTitle.value = data.title
        _propertyListingItems.value = data.similarListings
        _soldListingItems.value = data.similarSoldListings
        _propertyMedia.value = data.media
        _propertySellerInfo.value = data.sellerInfo
        _propertyAssociation.value = data.association
        _propertyPriceTrend.value = data.priceTrend
        _deprecatedPropertyCosts.value = data.deprecatedPropertyCosts
        _propertyBankProduct.value = data.propertyBankProduct
        _propertyActiveStreams.value = data.activeStreams
        _propertyBidding.value = data.bidding
    }

    /**
     * Classic projects mix the two families of streams: the project streams for summary and
     * regular units, and the property streams for title, image gallery, media and similar
     * listings. Hero image, timeline and featured units are left untouched.
     */
    fun updateData(data: ProjectClassicDetails) {
        _propertyDescription.value = data.description
        // The classic gallery goes to the property image gallery stream, not the project one, so
        // views observing gallery get nothing new from a classic load.
        _propertyImageGallery.value = data.gallery
        _propertyShowings.value = data.showings
        _propertyBroker.value = data.broker
        _propertyMap.value = data.projectMap
        _projectArticles.value = data.articles
        _propertyId.value = data.propertyId
        _propertyTitle.value = data.title
        _projectRegularUnits.value = data.regularProjectUnits
        _projectSummary.value = data.summary
        _propertyMedia.value = data.media
        _propertyListingItems.value = data.similarListings
        _soldListingItems.value = data.similarSoldListings
    }

    /**
     * Sets seven streams: the same ones as the before-open-house overload, minus description.
     * Showings, gallery and id keep their earlier values.
     */
    fun updateData(data: PropertyDeactivatedDetails) {
        _propertyDeactivatedImage.value = data.image
        _propertyBroker.value = data.broker
        _propertyListingItems.value = data.similarListings
        _soldListingItems.value = data.similarSoldListings
        _propertyMap.value = data.map
        _propertyTitle.value = data.title
        _propertySummary.value = data.summary
    }

    /**
     * Adds the description to the deactivated set of streams. The deactivated image goes to its
     * own stream rather than to either gallery.
     */
    fun updateData(data: PropertyDeactivatedBeforeOpenHouseDetails) {
        _propertyDeactivatedImage.value = data.image
        _propertyBroker.value = data.broker
        _propertyListingItems.value = data.similarListings
        _soldListingItems.value = data.similarSoldListings
        _propertyMap.value = data.map
        _propertyDescription.value = data.description
        _propertyTitle.value = data.title
        _propertySummary.value = data.summary
    }

    fun updateData(data: ProjectUnitDetails) {
        _propertyDescription.value = data.description
        _propertyImageGallery.value = data.imageGallery
        _propertySummary.value = data.summary
        _propertyShowings.value = data.showings
        _propertyBroker.value = data.broker
        _propertyMap.value = data.map
        _projectArticles.value = data.articles
        _propertyId.value = data.propertyId
        _propertyTitle.value = data.title
        _propertyListingItems.value = data.similarListings
        _soldListingItems.value = data.similarSoldListings
        _propertyMedia.value = data.media
        _propertySellerInfo.value = data.sellerInfo
        _propertyAssociation.value = data.association
        _deprecatedPropertyCosts.value = data.deprecatdPropertyCosts
        _propertyBankProduct.value = data.propertyBankProduct
        _propertyActiveStreams.value = data.activeStreams
        _propertyBidding.value = data.bidding
    }

    /**
     * The smallest overload, setting only title, broker, map and summary. Every other stream keeps
     * the value from whatever was loaded before, if anything was.
     */
    fun updateData(data: PropertySoldDetails) {
        _propertyTitle.value = data.title
        _propertyBroker.value = data.broker
        _propertyMap.value = data.map
        _propertySummary.value = data.summary
    }
}
