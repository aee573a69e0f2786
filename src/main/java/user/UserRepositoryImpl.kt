package user

class UserRepositoryImpl : UserRepository
