package parking

/** Actions of the car screens and the results of the car requests. */
interface CarEvent

/** Loads the car brands for the car form. */
data object ClickEvent : CarEvent

/** Opens the brand list. */
data object ClearSelection : CarEvent

/** Closes the brand list. */
data object HideBrandList : CarEvent

/** Opens the model list. */
data object ShowModelList : CarEvent

/** Closes the model list. */
data object HideModelList : CarEvent

/** Opens the input for a brand that is not in the list. */
data object ShowCustomBrandInput : CarEvent

/** Opens the input for a model that is not in the list. */
data object ShowCustomModelInput : CarEvent

/** Closes both custom inputs. */
data object HideCustomInputs : CarEvent

/** The user confirmed deleting the car being edited. */
data object DeleteConfirmed : CarEvent

/** The user asked to delete the car being edited: the confirmation opens. */
data object DeleteClicked : CarEvent

/** The user dismissed the delete confirmation. */
data object ClickConfirmModel : CarEvent

/** Loads the brand and model options again. */
data object ReloadRequested : CarEvent

/** The car list is to be loaded again, after a car was saved. */
data object GetCarList : CarEvent

/** The car form's save: the car's brand, model and numbers. */
typealias SaveCar = RegisterCar

/** The brand and model choices of the car form. */
typealias SelectionState = OptionState
