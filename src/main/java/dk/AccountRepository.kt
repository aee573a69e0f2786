package dk

typealias AccountRepository = account.AccountRepository
