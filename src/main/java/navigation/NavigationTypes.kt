package navigation

typealias NavController = androidx.navigation.NavController

// For app/ui/flow/BottomSheetContent: the navigation controller the hosted screens get.
typealias NavigationController = androidx.navigation.NavHostController
