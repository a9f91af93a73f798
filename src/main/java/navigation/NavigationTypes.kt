package navigation

typealias NavController = androidx.navigation.NavController

// P03 (app/ui/flow/BottomSheetContent): the navigation controller the hosted screens get.
typealias NavigationController = androidx.navigation.NavHostController
