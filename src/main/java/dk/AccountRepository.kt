package dk

typealias AccountRepository = progress.ProgressTracker
