package prebooking

typealias EditPrebookingViewModel = app.prebooking.EditPrebookingViewModel
